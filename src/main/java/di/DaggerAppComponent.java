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

import app.di.provider.AppModule;
import app.di.provider.ApplicationContextFactory;
import app.di.provider.ContextModule;
import app.di.provider.FirstRepositoryFactory;
import app.di.provider.PreferenceStoreFactory;
import app.di.provider.SecondRepositoryFactory;
import app.di.provider.SharedPreferencesFactory;

import app.data.repository.AnalyticsRepository;
import app.data.repository.AppRepository;

import com.renbedor.firstgreen.data.remote.APIService;
import com.renbedor.firstgreen.data.remote.interceptor.InternetInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {

    public Provider<Context> contextProvider;

    public Provider<SharedPreferences> sharedPrefsProvider;

    public Provider<AppPreferences> appPreferencesProvider;

    public Provider<ConnectivityManager> connectivityManagerProvider;

    public Provider<NetworkChecker> networkCheckerProvider;

    public Provider<InternetInterceptor> internetInterceptorProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<String> baseUrlProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<APIService> apiServiceProvider;

    public Provider<ApiServiceHolder> apiServiceHolderProvider;

    public Provider<AppRepository> repository;

    public Provider<AnalyticsRepository> useCase;

    /**
     * Providers are built in dependency order, and each factory takes providers assigned on
     * earlier lines; reordering would pass a null provider in.
     */
    public DaggerAppComponent(AppModule appModuleParam, RetrofitModule retrofitModuleParam, NetworkModule networkModuleParam, DaggerAppComponent$Builder builder) {
        this.contextProvider = h.a.a.a(new ApplicationContextFactory(appModuleParam));
        this.sharedPrefsProvider = h.a.a.a(new SharedPreferencesFactory(appModuleParam, this.contextProvider));
        this.appPreferencesProvider = h.a.a.a(new PreferenceStoreFactory(appModuleParam, this.sharedPrefsProvider));
        this.connectivityManagerProvider = h.a.a.a(new ContextModule(appModuleParam, this.contextProvider));
        this.networkCheckerProvider = h.a.a.a(new ConnectivityFactory(networkModuleParam, this.connectivityManagerProvider));
        this.internetInterceptorProvider = h.a.a.a(new InterceptorFactory(networkModuleParam, this.networkCheckerProvider));
        this.okHttpClientProvider = h.a.a.a(new OkHttpClientFactory(networkModuleParam, this.internetInterceptorProvider));
        this.baseUrlProvider = h.a.a.a(new BaseUrlFactory(retrofitModuleParam));
        // Retrofit depends on the base URL and the client chain: context, connectivity manager,
        // checker, interceptor, client.
        this.retrofitProvider = h.a.a.a(new RetrofitFactory(retrofitModuleParam, this.okHttpClientProvider, this.baseUrlProvider));
        this.apiServiceProvider = h.a.a.a(new ApiServiceFactory(retrofitModuleParam, this.retrofitProvider));
        // Unlike its neighbours, this factory is used as is, so every get() creates a new
        // ApiServiceHolder.
        this.apiServiceHolderProvider = new ApiServiceHolderFactory(this.apiServiceProvider);
        // repository is built by SecondRepositoryFactory and useCase by FirstRepositoryFactory;
        // both share the holder, preferences and context providers.
        this.repository = h.a.a.a(new SecondRepositoryFactory(appModuleParam, this.apiServiceHolderProvider, this.appPreferencesProvider, this.contextProvider));
        this.useCase = h.a.a.a(new FirstRepositoryFactory(appModuleParam, this.apiServiceHolderProvider, this.appPreferencesProvider, this.contextProvider));
    }

}
