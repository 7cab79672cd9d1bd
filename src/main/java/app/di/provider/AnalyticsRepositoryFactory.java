/*
 * Builds a new AnalyticsRepositoryImpl on each call from an ApiServiceHolder, AppPreferences and a
 * Context, each taken from its own provider. All three providers are called before the module null
 * check, in the order holder, preferences, context, so their side effects happen even when
 * construction then fails.
 */
package app.di.provider;

import android.content.Context;

import app.data.repository.AnalyticsRepositoryImpl;

import g.d.j_2;

import javax.inject.Provider;

import mapper.ApiServiceHolder;

import network.AppPreferences;

public final class AnalyticsRepositoryFactory implements Provider<AnalyticsRepositoryImpl> {
  public final AppModule module;
  public final Provider<ApiServiceHolder> localSourceProvider;
  public final Provider<AppPreferences> remoteSourceProvider;
  public final Provider<Context> contextProvider;

  public AnalyticsRepositoryFactory(AppModule module, Provider<ApiServiceHolder> localSourceProvider,
      Provider<AppPreferences> remoteSourceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsRepositoryImpl get() {
    AppModule appModule = module;
    ApiServiceHolder apiServiceHolder = localSourceProvider.get();
    AppPreferences appPreferences = remoteSourceProvider.get();
    Context context = contextProvider.get();
    if (appModule == null) {
      throw null;
    }
    // Arguments go to the constructor in that same order; localSourceProvider supplies the holder
    // and remoteSourceProvider supplies the preferences.
    AnalyticsRepositoryImpl repository = new AnalyticsRepositoryImpl(apiServiceHolder, appPreferences, context);
    j_2.p(repository);
    return repository;
  }
}
