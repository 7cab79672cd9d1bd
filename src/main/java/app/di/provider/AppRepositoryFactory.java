/*
 * Builds a new AppRepositoryImpl on each call from an ApiServiceHolder, AppPreferences and a
 * Context, each taken from its own provider. The three providers are called in that order before
 * the module null check, so they run even when construction then fails.
 */
package app.di.provider;

import android.content.Context;

import app.data.repository.AppRepositoryImpl;

import g.d.j_2;

import javax.inject.Provider;

import mapper.ApiServiceHolder;

import network.AppPreferences;

public final class AppRepositoryFactory implements Provider<AppRepositoryImpl> {
  public final AppModule module;
  public final Provider<ApiServiceHolder> localSourceProvider;
  public final Provider<AppPreferences> remoteSourceProvider;
  public final Provider<Context> contextProvider;

  public AppRepositoryFactory(AppModule module, Provider<ApiServiceHolder> localSourceProvider,
      Provider<AppPreferences> remoteSourceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRepositoryImpl get() {
    AppModule appModule = module;
    ApiServiceHolder apiServiceHolder = localSourceProvider.get();
    AppPreferences appPreferences = remoteSourceProvider.get();
    Context context = contextProvider.get();
    if (appModule == null) {
      throw null;
    }
    // localSourceProvider supplies the holder and remoteSourceProvider supplies the preferences,
    // passed in that constructor order.
    AppRepositoryImpl repository = new AppRepositoryImpl(apiServiceHolder, appPreferences, context);
    j_2.p(repository);
    return repository;
  }
}
