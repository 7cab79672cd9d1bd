/*
 * Wraps the provided ConnectivityManager in a new ConnectivityChecker on each get call. The
 * manager is obtained before the module null check, so its provider runs even when construction
 * then fails.
 */
package app.di.network;

import android.net.ConnectivityManager;

import g.d.j_2;

import javax.inject.Provider;

import network.ConnectivityChecker;

public final class ConnectivityFactory implements Provider<ConnectivityChecker> {
  public final NetworkModule module;
  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityFactory(NetworkModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityChecker get() {
    NetworkModule networkModule = module;
    ConnectivityManager connectivityManager = connectivityManagerProvider.get();
    if (networkModule == null) {
      throw null;
    }
    // The manager is passed through as it is, with no null check in this factory.
    ConnectivityChecker checker = new ConnectivityChecker(connectivityManager);
    j_2.p(checker);
    return checker;
  }
}
