package app.di.network;

import com.renbedor.firstgreen.data.remote.APIService;

import g.d.j_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

import o.d0;
import o.e0;
import o.z;

public final class ApiServiceFactory implements j.a.a<APIService> {
  public final RetrofitModule module;
  public final j.a.a<e0> retrofitProvider;

  public ApiServiceFactory(RetrofitModule module, j.a.a<e0> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIService get() {
    RetrofitModule retrofitModule = module;
    e0 retrofit = retrofitProvider.get();
    if (retrofitModule == null) {
      throw null;
    }
    // A null retrofit instance throws NullPointerException before any interface checks.
    if (retrofit == null) {
      throw null;
    }
    // Validates the service interface before creating its proxy
    if (!APIService.class.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    // Walks APIService and every interface it extends, breadth first. Any generic interface is
    // rejected, and the message also names APIService when the generic one is inherited.
    ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
    pending.add(APIService.class);
    while (!pending.isEmpty()) {
      Class<?> candidate = pending.removeFirst();
      if (candidate.getTypeParameters().length != 0) {
        StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
        message.append(candidate.getName());
        if (candidate != APIService.class) {
          message.append(" which is an interface of ");
          message.append(APIService.class.getName());
        }
        throw new IllegalArgumentException(message.toString());
      }
      Collections.addAll(pending, candidate.getInterfaces());
    }
    // When the flag is set, each declared non-static method goes to retrofit.b up front. Default
    // methods are skipped when platform.a is true.
    if (retrofit.f) {
      z platform = z.c;
      for (Method method : APIService.class.getDeclaredMethods()) {
        if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
          retrofit.b(method);
        }
      }
    }
    // Every call on the returned object is dispatched to the d0 handler.
    APIService service = (APIService) Proxy.newProxyInstance(APIService.class.getClassLoader(),
        new Class[]{APIService.class}, new d0(retrofit, APIService.class));
    j_2.p(service);
    return service;
  }
}
