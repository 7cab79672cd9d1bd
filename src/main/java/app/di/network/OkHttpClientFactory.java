/*
 * Builds a new OkHttp client on each call with the provided interceptor, and RetrofitFactory then
 * sends its requests through this client.
 */
package app.di.network;

import com.renbedor.firstgreen.data.remote.interceptor.InternetInterceptor;

import g.d.j_2;

import javax.inject.Provider;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Provider<OkHttpClient> {
  public final NetworkModule module;
  public final Provider<InternetInterceptor> interceptorProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<InternetInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    NetworkModule networkModule = module;
    InternetInterceptor interceptor = interceptorProvider.get();
    if (networkModule == null) {
      throw null;
    }
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Connect and read timeouts are both 120 seconds, so a stalled connection or response can wait
    // up to two minutes before the call fails.
    builder.connectTimeout(120L, TimeUnit.SECONDS);
    builder.readTimeout(120L, TimeUnit.SECONDS);
    // addInterceptor registers an application interceptor, which runs once per call before
    // OkHttp's own retry and redirect handling.
    builder.addInterceptor(interceptor);
    OkHttpClient client = builder.build();
    j_2.p(client);
    return client;
  }
}
