/*
 * Creates a fresh main-screen presenter on every get call and hands it the app repository obtained
 * from its provider.
 */
package app.di.main;

import app.data.repository.AppRepository;

import com.renbedor.firstgreen.ui.main.MainActivityPresenterImpl;

import g.d.j_2;

import javax.inject.Provider;

public final class MainPresenterFactory implements Provider<MainActivityPresenterImpl> {
  public final MainModule module;

  public final Provider<AppRepository> repositoryProvider;

  public MainPresenterFactory(MainModule module, Provider<AppRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainActivityPresenterImpl get() {
    AppRepository repository = repositoryProvider.get();
    // A null module throws NullPointerException only after the provider has already been asked for
    // a repository.
    if (module == null) {
      throw new NullPointerException();
    }
    MainActivityPresenterImpl presenter = new MainActivityPresenterImpl(repository);
    j_2.p(presenter);
    return presenter;
  }
}
