/*
 * Holds the application instance, from which ApplicationContextFactory obtains the application
 * Context.
 */
package app.di.provider;

import com.renbedor.firstgreen.MyApplication;

public final class AppModule {

    public final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }
}
