package app.di.network;

import com.renbedor.firstgreen.data.remote.interceptor.InternetInterceptor;

import g.d.j_2;

import java.util.concurrent.TimeUnit;

import m.b0;

public final class OkHttpClientFactory implements j.a.a<b0> {
  public final NetworkModule module;
  public final j.a.a<InternetInterceptor> interceptorProvider;

  public OkHttpClientFactory(NetworkModule module, j.a.a<InternetInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public b0 get() {
    NetworkModule networkModule = module;
    InternetInterceptor interceptor = interceptorProvider.get();
    if (networkModule == null) {
      throw null;
    }
    b0.a builder = new b0.a();
    // Both builder fields get the same 120-second value, so change them together.
    builder.s_2 = m.m0.c.e("timeout", 120L, TimeUnit.SECONDS);
    builder.t = m.m0.c.e("timeout", 120L, TimeUnit.SECONDS);
    // The injected interceptor is added to every client this factory builds.
    builder.c_3.add(interceptor);
    b0 client = new b0(builder);
    j_2.p(client);
    return client;
  }
}
