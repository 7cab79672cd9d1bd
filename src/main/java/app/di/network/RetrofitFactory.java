package app.di.network;

import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.renbedor.firstgreen.data.remote.deserializer.OperationDeserializer;
import com.renbedor.firstgreen.data.remote.dto.OperationDto;

import f.b.k.l_2;

import g.b.c.a0;
import g.b.c.j_2;
import g.b.c.k_2;
import g.b.c.v;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import m.b0;
import m.x;

import o.e0;
import o.i_2;
import o.z;

public final class RetrofitFactory implements j.a.a<e0> {
  public final RetrofitModule module;
  public final j.a.a<b0> okHttpClientProvider;
  public final j.a.a<String> baseUrlProvider;

  public RetrofitFactory(RetrofitModule module, j.a.a<b0> okHttpClientProvider,
      j.a.a<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public e0 get() {
    RetrofitModule retrofitModule = module;
    b0 okHttpClient = okHttpClientProvider.get();
    String baseUrl = baseUrlProvider.get();
    if (retrofitModule == null) {
      throw null;
    }
    z platform = z.c;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    Objects.requireNonNull(baseUrl, "baseUrl == null");
    x.a urlBuilder = new x.a();
    urlBuilder.d(null, baseUrl);
    x httpUrl = urlBuilder.a();
    Objects.requireNonNull(httpUrl, "baseUrl == null");
    List<String> pathSegments = httpUrl.g_3;
    // The last path segment is empty only when the URL ends in '/'. "/api/" gives segments [api,
    // ""], while "/api" ends in "api" and throws.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      String message = "baseUrl must end in /: " + httpUrl;
      throw new IllegalArgumentException(message);
    }
    // A null client throws NullPointerException, and a client of another type fails the cast with
    // ClassCastException.
    m.f_2.a callFactory = Objects.requireNonNull((m.f_2.a) Objects.requireNonNull(okHttpClient, "client == null"), "factory == null");

    // Gson with the operation deserializer registered
    Excluder excluder = Excluder.f;
    g.b.c.x serializationPolicy = g.b.c.x.DEFAULT;
    g.b.c.c namingPolicy = g.b.c.c.IDENTITY;
    HashMap instanceCreators = new HashMap<>();
    ArrayList<a0> factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    // OperationDto values are read through this deserializer. It is also registered in
    // instanceCreators, or added as a second factory, only when it implements k_2 or g.b.c.z
    // respectively.
    OperationDeserializer deserializer = new OperationDeserializer();
    boolean isSerializer = (Object) deserializer instanceof v;
    l_2.j_2.j(true);
    if ((Object) deserializer instanceof k_2) {
      instanceCreators.put(OperationDto.class, (k_2) (Object) deserializer);
    }
    g.b.c.d0.a typeToken = new g.b.c.d0.a<>(OperationDto.class);
    Type type = typeToken.b;
    Class rawType = typeToken.a_4;
    factories.add(new TreeTypeAdapter.SingleTypeFactory(deserializer, typeToken, type == rawType, null));
    if ((Object) deserializer instanceof g.b.c.z) {
      factories.add(TypeAdapters.a(new g.b.c.d0.a<>(OperationDto.class), (g.b.c.z) (Object) deserializer));
    }
    // With only the tree factory added, size is 1 and capacity is 0 + 1 + 3 = 4.
    int size = factories.size();
    int capacity = hierarchyFactories.size() + size + 3;
    ArrayList<a0> allFactories = new ArrayList<>(capacity);
    allFactories.addAll(factories);
    // Registered factories come first in reverse order, then the reversed hierarchy factories, so
    // later registrations precede earlier ones.
    Collections.reverse(allFactories);
    ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    allFactories.addAll(reversedHierarchyFactories);
    j_2 gson = new j_2(excluder, namingPolicy, instanceCreators, false, false, false, true, false, false, false,
        serializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);

    converterFactories.add((o.h_2.a) Objects.requireNonNull(new o.k0.a.a(gson), "factory == null"));
    callAdapterFactories.add((o.e_2.a) Objects.requireNonNull(new o.j0.a.h_2(null, false), "factory == null"));
    m.f_2.a clientFactory = callFactory == null ? new b0(new b0.a()) : callFactory;
    Executor callbackExecutor = platform.a();
    // The h_2 adapter factory stays ahead of the platform defaults, which follow in the order
    // given.
    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
    i_2 defaultAdapterFactory = new i_2(callbackExecutor);
    adapterFactories.addAll(platform.a ? Arrays.asList(new o.e_2.a[]{o.g_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
    // One gson converter plus the leading o.c gives 2, or 3 when platform.a appends o.v.a.
    int converterCount = converterFactories.size() + 1 + (platform.a ? 1 : 0);
    ArrayList allConverterFactories = new ArrayList<>(converterCount);
    allConverterFactories.add(new o.c());
    allConverterFactories.addAll(converterFactories);
    allConverterFactories.addAll(platform.a ? Collections.singletonList(o.v.a) : Collections.emptyList());
    // Both lists are wrapped unmodifiable, so nothing can be added to the built instance's
    // factories through them.
    List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
    List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
    e0 retrofit = new e0(clientFactory, httpUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor, false);
    g.d.j_2.p(retrofit);
    return retrofit;
  }
}
