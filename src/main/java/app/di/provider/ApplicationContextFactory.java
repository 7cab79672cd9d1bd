/*
 * Returns the application Context of the stored application. There is no explicit module check
 * here, so a null module or application fails with a NullPointerException at the field access.
 */
package app.di.provider;

import android.content.Context;

import g.d.j_2;

import javax.inject.Provider;

public final class ApplicationContextFactory implements Provider<Context> {
  public final AppModule module;

  public ApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context applicationContext = module.application.getApplicationContext();
    j_2.p(applicationContext);
    return applicationContext;
  }
}
