/*
 * Wires the app's object graph by chaining provider factories in the constructor. The application
 * context feeds shared preferences, then the AppPreferences store, and it feeds the connectivity
 * manager, then the network checker, interceptor and OkHttp client; that client plus the base URL
 * yields Retrofit, then the APIService. Every provider except the API service holder one is
 * wrapped in DoubleCheck, so its object is built on the first get() and reused afterwards. No
 * object is built until a provider's get() is called.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import mapper.ApiServiceHolder;
import mapper.ApiServiceHolderFactory;
import network.AppPreferences;
import network.NetworkChecker;

import app.di.network.ApiServiceFactory;
import app.di.network.BaseUrlFactory;
import app.di.network.ConnectivityFactory;
import app.di.network.InterceptorFactory;
import app.di.network.NetworkModule;
import app.di.network.OkHttpClientFactory;
import app.di.network.RetrofitFactory;
import app.di.network.RetrofitModule;

import app.di.provider.AnalyticsRepositoryFactory;
import app.di.provider.AppModule;
import app.di.provider.AppRepositoryFactory;
import app.di.provider.ApplicationContextFactory;
import app.di.provider.ConnectivityManagerFactory;
import app.di.provider.PreferenceStoreFactory;
import app.di.provider.SharedPreferencesFactory;

import app.data.repository.AnalyticsRepository;
import app.data.repository.AppRepository;

import com.renbedor.firstgreen.data.remote.APIService;
import com.renbedor.firstgreen.data.remote.interceptor.InternetInterceptor;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {

    /**
     * Shared by the shared-preferences, connectivity-manager and both repository factories, so all
     * of them receive the same memoized context.
     */
    public Provider<Context> contextProvider;

    public Provider<SharedPreferences> sharedPrefsProvider;

    /**
     * Memoized AppPreferences built from the shared SharedPreferences and passed to both
     * repository factories.
     */
    public Provider<AppPreferences> appPreferencesProvider;

    public Provider<ConnectivityManager> connectivityManagerProvider;

    public Provider<NetworkChecker> networkCheckerProvider;

    public Provider<InternetInterceptor> internetInterceptorProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<String> baseUrlProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<APIService> apiServiceProvider;

    /**
     * Not memoized: each get() creates a new holder, though every holder wraps the same cached
     * APIService.
     */
    public Provider<ApiServiceHolder> apiServiceHolderProvider;

    public Provider<AppRepository> repository;

    public Provider<AnalyticsRepository> useCase;

    /**
     * Order of assignments matters: each factory receives the fields assigned above it, so moving
     * a line earlier would hand it a null provider.
     */
    public DaggerAppComponent(AppModule appModuleParam, RetrofitModule retrofitModuleParam, NetworkModule networkModuleParam, DaggerAppComponent$Builder builder) {
        this.contextProvider = DoubleCheck.provider(new ApplicationContextFactory(appModuleParam));
        this.sharedPrefsProvider = DoubleCheck.provider(new SharedPreferencesFactory(appModuleParam, this.contextProvider));
        this.appPreferencesProvider = (Provider) DoubleCheck.provider(new PreferenceStoreFactory(appModuleParam, this.sharedPrefsProvider));
        this.connectivityManagerProvider = DoubleCheck.provider(new ConnectivityManagerFactory(appModuleParam, this.contextProvider));
        this.networkCheckerProvider = (Provider) DoubleCheck.provider(new ConnectivityFactory(networkModuleParam, this.connectivityManagerProvider));
        this.internetInterceptorProvider = DoubleCheck.provider(new InterceptorFactory(networkModuleParam, this.networkCheckerProvider));
        // The client receives the interceptor, which in turn holds the network checker.
        this.okHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactory(networkModuleParam, this.internetInterceptorProvider));
        // The base URL depends only on the Retrofit module, so it is built apart from the HTTP
        // client chain.
        this.baseUrlProvider = DoubleCheck.provider(new BaseUrlFactory(retrofitModuleParam));
        this.retrofitProvider = DoubleCheck.provider(new RetrofitFactory(retrofitModuleParam, this.okHttpClientProvider, this.baseUrlProvider));
        this.apiServiceProvider = DoubleCheck.provider(new ApiServiceFactory(retrofitModuleParam, this.retrofitProvider));
        this.apiServiceHolderProvider = new ApiServiceHolderFactory(this.apiServiceProvider);
        // repository is built by AppRepositoryFactory and useCase by AnalyticsRepositoryFactory;
        // both share the holder, preferences and context providers.
        this.repository = (Provider) DoubleCheck.provider(new AppRepositoryFactory(appModuleParam, this.apiServiceHolderProvider, this.appPreferencesProvider, this.contextProvider));
        this.useCase = (Provider) DoubleCheck.provider(new AnalyticsRepositoryFactory(appModuleParam, this.apiServiceHolderProvider, this.appPreferencesProvider, this.contextProvider));
    }

    /**
     * Each call returns a new builder.
     */
    public static DaggerAppComponent$Builder builder() {
        return new DaggerAppComponent$Builder();
    }
}
