/*
 * Returns the default SharedPreferences for the provided Context, which PreferenceStoreFactory
 * then wraps. The context is fetched before the module null check.
 */
package app.di.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import g.d.j_2;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Provider<SharedPreferences> {
  public final AppModule module;
  public final Provider<Context> contextProvider;

  public SharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    AppModule appModule = module;
    Context context = contextProvider.get();
    if (appModule == null) {
      throw null;
    }
    // The default preferences file is named from the context's package, so every call given the
    // same application context reads and writes one file.
    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    j_2.p(defaultSharedPreferences);
    return defaultSharedPreferences;
  }
}
