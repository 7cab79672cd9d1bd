/*
 * Builds a new loading-screen presenter on each get call, using an analytics repository taken from
 * the injected provider.
 */
package app.di.loading;

import app.data.repository.AnalyticsRepository;

import com.renbedor.firstgreen.ui.loadidng.LoadidngActivityPresenterImpl;

import g.d.j_2;

import javax.inject.Provider;

public final class LoadingPresenterFactory implements Provider<LoadidngActivityPresenterImpl> {
  public final LoadingModule module;

  public final Provider<AnalyticsRepository> repositoryProvider;

  public LoadingPresenterFactory(LoadingModule module,
      Provider<AnalyticsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadidngActivityPresenterImpl get() {
    // The repository is fetched before the module null check, so a null module still costs one
    // provider call before the NullPointerException is thrown.
    AnalyticsRepository repository = repositoryProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    LoadidngActivityPresenterImpl presenter = new LoadidngActivityPresenterImpl(repository);
    j_2.p(presenter);
    return presenter;
  }
}
