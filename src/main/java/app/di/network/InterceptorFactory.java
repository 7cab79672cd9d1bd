/*
 * Creates a new InternetInterceptor around the NetworkChecker from its provider on each call, and
 * OkHttpClientFactory adds it to the client. The checker is resolved before the module null check,
 * so its provider runs even if construction then fails.
 */
package app.di.network;

import com.renbedor.firstgreen.data.remote.interceptor.InternetInterceptor;

import g.d.j_2;

import javax.inject.Provider;

import network.NetworkChecker;

public final class InterceptorFactory implements Provider<InternetInterceptor> {
  public final NetworkModule module;
  public final Provider<NetworkChecker> networkCheckerProvider;

  public InterceptorFactory(NetworkModule module, Provider<NetworkChecker> networkCheckerProvider) {
    this.module = module;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public InternetInterceptor get() {
    NetworkModule networkModule = module;
    NetworkChecker networkChecker = networkCheckerProvider.get();
    if (networkModule == null) {
      throw null;
    }
    InternetInterceptor interceptor = new InternetInterceptor(networkChecker);
    j_2.p(interceptor);
    return interceptor;
  }
}
