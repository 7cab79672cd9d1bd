package app.di.network;

import com.renbedor.firstgreen.data.remote.interceptor.InternetInterceptor;

import g.d.j_2;

import javax.inject.Provider;

import network.NetworkChecker;

public final class InterceptorFactory implements Provider<InternetInterceptor> {
  public final NetworkModule module;
  public final Provider<NetworkChecker> repositoryProvider;

  public InterceptorFactory(NetworkModule module, Provider<NetworkChecker> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InternetInterceptor get() {
    NetworkModule networkModule = module;
    NetworkChecker networkChecker = repositoryProvider.get();
    // The NetworkChecker is resolved first, and a null module then throws NullPointerException.
    if (networkModule == null) {
      throw null;
    }
    // A new interceptor is created on every call.
    InternetInterceptor interceptor = new InternetInterceptor(networkChecker);
    j_2.p(interceptor);
    return interceptor;
  }
}
