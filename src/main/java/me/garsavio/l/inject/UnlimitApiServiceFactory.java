/*
 * Produces the ChatApi service by fetching Retrofit from its provider and handing it to AppModule.
 * A null result is turned into an exception.
 */
package me.garsavio.l.inject;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.garsavio.network.http.ChatApi;
import retrofit.Retrofit;

public final class UnlimitApiServiceFactory implements Factory<ChatApi> {
  private final AppModule module;
  private final Provider<Retrofit> retrofitProvider;

  public UnlimitApiServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    // Retrofit is fetched at get time, so building the API also triggers the Retrofit, client and
    // host lookups beneath it. Repeated calls repeat that chain unless the provider caches.
    ChatApi chatApi = module.provideUnlimitApiService(retrofitProvider.get());
    if (chatApi == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return chatApi;
  }

  public static Factory<ChatApi> create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new UnlimitApiServiceFactory(module, retrofitProvider);
  }
}
