/*
 * Assembles Retrofit by pulling the Context, OkHttpClient, JSON converter factory and host string
 * from their providers and passing them to AppModule. Nothing is fetched until get runs, so the
 * whole chain beneath, including the client and its interceptors, is resolved at that moment. A
 * null result from the module is turned into an exception.
 */
package me.garsavio.l.inject;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.garsavio.network.http.JsonConverterFactory;
import retrofit.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;
  /**
   * Each provider field is resolved only inside get, never in the constructor.
   */
  private final Provider<Context> contextProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<JsonConverterFactory> g7JsonConverterFactoryProvider;
  private final Provider<String> hostProvider;

  public RetrofitFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonConverterFactory> g7JsonConverterFactoryProvider,
      Provider<String> hostProvider) {
    // These asserts run only when assertions are enabled; without them a null provider is caught
    // only when get dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert g7JsonConverterFactoryProvider != null;
    this.g7JsonConverterFactoryProvider = g7JsonConverterFactoryProvider;
    assert hostProvider != null;
    this.hostProvider = hostProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right: context, client, converter, then host. A failing
    // host lookup therefore happens after the client has already been built.
    Retrofit retrofit =
        module.provideRetrofit(
            contextProvider.get(),
            okHttpClientProvider.get(),
            g7JsonConverterFactoryProvider.get(),
            hostProvider.get());
    if (retrofit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return retrofit;
  }

  public static Factory<Retrofit> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonConverterFactory> g7JsonConverterFactoryProvider,
      Provider<String> hostProvider) {
    // Static creation just forwards to the constructor; each call yields an independent factory
    // with no shared state.
    return new RetrofitFactory(
        module, contextProvider, okHttpClientProvider, g7JsonConverterFactoryProvider, hostProvider);
  }
}
