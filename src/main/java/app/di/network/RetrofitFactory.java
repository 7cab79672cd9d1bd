/*
 * Assembles the Retrofit instance from the OkHttp client and base URL providers, with Gson for
 * JSON bodies and RxJava 2 call adapters for reactive return types. The base URL is checked before
 * any Gson or Retrofit object is built, so a bad URL fails early.
 */
package app.di.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renbedor.firstgreen.data.remote.deserializer.OperationDeserializer;
import com.renbedor.firstgreen.data.remote.dto.OperationDto;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory implements Provider<Retrofit> {
  public final RetrofitModule module;
  public final Provider<OkHttpClient> okHttpClientProvider;
  public final Provider<String> baseUrlProvider;

  public RetrofitFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    RetrofitModule retrofitModule = module;
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    String baseUrl = baseUrlProvider.get();
    if (retrofitModule == null) {
      throw null;
    }
    // Both checks reject null with the same message "baseUrl == null"; the second one guards the
    // parsed value.
    Objects.requireNonNull(baseUrl, "baseUrl == null");
    HttpUrl httpUrl = HttpUrl.get(baseUrl);
    Objects.requireNonNull(httpUrl, "baseUrl == null");
    List<String> pathSegments = httpUrl.pathSegments();
    // The URL must end in a slash. A path "/api/" parses to segments ["api", ""], whose last
    // segment is empty, so it passes; "/api" gives ["api"] and is rejected, because relative
    // endpoint paths would then resolve against the parent path.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      String message = "baseUrl must end in /: " + httpUrl;
      throw new IllegalArgumentException(message);
    }

    // Gson with the operation deserializer registered
    // OperationDto values are read through this deserializer.
    OperationDeserializer deserializer = new OperationDeserializer();
    // Only OperationDto goes through the custom deserializer; every other type keeps Gson's
    // default reflective mapping.
    Gson gson = new GsonBuilder().registerTypeAdapter(OperationDto.class, deserializer).create();

    // Retrofit tries converter and call adapter factories in the order they are registered, which
    // matters only if more are added here.
    Retrofit retrofit = new Retrofit.Builder().baseUrl(httpUrl).client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    g.d.j_2.p(retrofit);
    return retrofit;
  }
}
