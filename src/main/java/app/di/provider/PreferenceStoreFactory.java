/*
 * Wraps the provided SharedPreferences in a SharedPrefsHolder and builds a new AppPreferencesImpl
 * on it for each call. The preferences are fetched before the module null check.
 */
package app.di.provider;

import android.content.SharedPreferences;

import g.d.j_2;

import javax.inject.Provider;

import network.AppPreferencesImpl;

import storage.SharedPrefsHolder;

public final class PreferenceStoreFactory implements Provider<AppPreferencesImpl> {
  public final AppModule module;
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceStoreFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppPreferencesImpl get() {
    AppModule appModule = module;
    SharedPreferences preferences = sharedPreferencesProvider.get();
    if (appModule == null) {
      throw null;
    }
    // Each call creates a fresh holder and store, but both wrap the SharedPreferences instance the
    // provider returns, so their reads and writes go to that same preference store.
    AppPreferencesImpl appPreferences = new AppPreferencesImpl(new SharedPrefsHolder(preferences));
    j_2.p(appPreferences);
    return appPreferences;
  }
}
