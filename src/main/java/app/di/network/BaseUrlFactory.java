/*
 * Supplies the fixed base URL string for Retrofit and fails only when the module is null; the
 * value ends in a slash, as RetrofitFactory requires.
 */
package app.di.network;

import g.d.j_2;

import javax.inject.Provider;

public final class BaseUrlFactory implements Provider<String> {
  public final RetrofitModule module;

  public BaseUrlFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    if (module == null) {
      throw null;
    }
    j_2.p("https://backend.example/api/");
    return "https://backend.example/api/";
  }
}
