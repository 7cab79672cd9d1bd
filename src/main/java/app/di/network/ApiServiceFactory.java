/*
 * Builds the API service from the provided Retrofit instance after three checks in order: the
 * module is non-null, Retrofit is non-null, and the service type and every interface it extends
 * are non-generic interfaces. Retrofit is fetched from its provider before the module check, so
 * that dependency is resolved even when the module is null.
 */
package app.di.network;

import com.renbedor.firstgreen.data.remote.APIService;

import g.d.j_2;

import javax.inject.Provider;

import java.util.ArrayDeque;
import java.util.Collections;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Provider<APIService> {
  public final RetrofitModule module;
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIService get() {
    RetrofitModule retrofitModule = module;
    Retrofit retrofit = retrofitProvider.get();
    if (retrofitModule == null) {
      throw null;
    }
    if (retrofit == null) {
      throw null;
    }
    // Validates the service interface before creating its proxy
    if (!APIService.class.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    // A breadth-first walk over the interface hierarchy; capacity 1 holds only the root, and the
    // deque grows as super-interfaces are queued.
    ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
    pending.add(APIService.class);
    while (!pending.isEmpty()) {
      Class<?> candidate = pending.removeFirst();
      if (candidate.getTypeParameters().length != 0) {
        StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
        message.append(candidate.getName());
        // For a generic super-interface Foo the message ends "unsupported on Foo which is an
        // interface of" plus the service name; for the root the suffix is left off.
        if (candidate != APIService.class) {
          message.append(" which is an interface of ");
          message.append(APIService.class.getName());
        }
        throw new IllegalArgumentException(message.toString());
      }
      Collections.addAll(pending, candidate.getInterfaces());
    }
    APIService service = retrofit.create(APIService.class);
    j_2.p(service);
    return service;
  }
}
