/*
 * Each setter stores its module and returns the builder, so calls chain in any order. build then
 * hands all three modules and the builder itself to the DaggerAppComponent constructor.
 */
package di;

import app.di.network.NetworkModule;
import app.di.network.RetrofitModule;
import app.di.provider.AppModule;

/**
 * Collects the three modules that MyApplication hands in, then builds the graph.
 */
public final class DaggerAppComponent$Builder {
    public AppModule appModule;
    public RetrofitModule retrofitModule;
    public NetworkModule networkModule;

    public DaggerAppComponent$Builder appModule(AppModule appModule) {
        this.appModule = appModule;
        return this;
    }

    public DaggerAppComponent$Builder retrofitModule(RetrofitModule retrofitModule) {
        this.retrofitModule = retrofitModule;
        return this;
    }

    public DaggerAppComponent$Builder networkModule(NetworkModule networkModule) {
        this.networkModule = networkModule;
        return this;
    }

    public AppComponent build() {
        // A module that was never set reaches the constructor as null; nothing in this builder
        // checks for it.
        return new DaggerAppComponent(appModule, retrofitModule, networkModule, this);
    }
}
