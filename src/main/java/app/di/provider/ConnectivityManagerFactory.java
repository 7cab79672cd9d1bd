/*
 * Supplies the system ConnectivityManager as a javax.inject Provider. Each get looks it up again
 * from the context that contextProvider gives, and no instance is kept between calls.
 */
package app.di.provider;

import android.content.Context;
import android.net.ConnectivityManager;

import g.d.j_2;

import javax.inject.Provider;

public final class ConnectivityManagerFactory implements Provider<ConnectivityManager> {
  public final AppModule module;
  public final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns the system ConnectivityManager of the application context.
   */
  @Override
  public ConnectivityManager get() {
    AppModule appModule = module;
    Context context = contextProvider.get();
    // Throwing null raises a NullPointerException, so a factory made without a module fails on
    // get, after the context has already been fetched.
    if (appModule == null) {
      throw null;
    }
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    j_2.p(connectivityManager);
    return connectivityManager;
  }
}
