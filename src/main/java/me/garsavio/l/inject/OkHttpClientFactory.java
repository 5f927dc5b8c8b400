/*
 * Builds the OkHttpClient by fetching the interceptor list from its provider and handing it to
 * AppModule, throwing if the module returns null. The list is resolved when get runs, not at
 * construction.
 */
package me.garsavio.l.inject;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;
  private final Provider<List<Interceptor>> interceptorsProvider;

  public OkHttpClientFactory(AppModule module, Provider<List<Interceptor>> interceptorsProvider) {
    assert module != null;
    this.module = module;
    // Like the other asserts, this checks only when assertions are enabled; otherwise a null
    // provider fails later in get.
    assert interceptorsProvider != null;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches a new interceptor list and builds a new client; sharing one client depends
    // on the caller.
    OkHttpClient client = module.provideOkHttpClient(interceptorsProvider.get());
    if (client == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return client;
  }

  public static Factory<OkHttpClient> create(
      AppModule module, Provider<List<Interceptor>> interceptorsProvider) {
    return new OkHttpClientFactory(module, interceptorsProvider);
  }
}
