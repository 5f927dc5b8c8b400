/*
 * Builds the object graph that injects a ChatSession. It wires providers for the app context, HTTP
 * interceptors, an OkHttpClient, a JSON converter factory, a host string, Retrofit and the ChatApi
 * service, and each one feeds the next. The modules come from an UnlimitComponentBuilder and are
 * read once, while the constructor runs. After construction the only operation is inject, which
 * fills a ChatSession's members from these providers.
 */
package me.garsavio.unlimit.component;

import android.content.Context;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;
import me.garsavio.chat.ChatMembersInjector;
import me.garsavio.chat.ChatSession;
import me.garsavio.l.inject.AppContextFactory;
import me.garsavio.l.inject.G7ConverterFactoryFactory;
import me.garsavio.l.inject.HostFactory;
import me.garsavio.l.inject.InterceptorsFactory;
import me.garsavio.l.inject.OkHttpClientFactory;
import me.garsavio.l.inject.RetrofitFactory;
import me.garsavio.l.inject.UnlimitApiServiceFactory;
import me.garsavio.network.http.ChatApi;
import me.garsavio.network.http.JsonConverterFactory;

import retrofit.Retrofit;

public final class DaggerUnlimitComponent implements UnlimitComponent {
    private Provider<Context> provideAppContextProvider;
    private Provider<JsonConverterFactory> provideG7ConverterFactoryProvider;
    private Provider<String> provideHostProvider;
    private Provider<List<Interceptor>> provideInterceptorsProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<ChatApi> provideUnlimitApiServiceProvider;
    private MembersInjector<ChatSession> unlimitConversationAgentMembersInjector;

    /**
     * Reached through UnlimitComponentBuilder.build, which makes sure both modules are set first.
     * The assert is checked only when Java assertions are enabled.
     */
    DaggerUnlimitComponent(UnlimitComponentBuilder unlimitComponentBuilder) {
        assert unlimitComponentBuilder != null;
        initialize(unlimitComponentBuilder);
    }

    public static UnlimitComponentBuilder builder() {
        return new UnlimitComponentBuilder();
    }

    /**
     * Order matters: each provider is created before it is passed to a factory that depends on it,
     * so moving a line earlier would pass null. ScopedProvider keeps one instance per component,
     * while the interceptor list and host providers ask their module on every request.
     */
    private void initialize(UnlimitComponentBuilder unlimitComponentBuilder) {
        this.provideAppContextProvider = ScopedProvider.create(AppContextFactory.create(unlimitComponentBuilder.unlimitModule));
        this.provideInterceptorsProvider = InterceptorsFactory.create(unlimitComponentBuilder.networkModule);
        this.provideOkHttpClientProvider = ScopedProvider.create(OkHttpClientFactory.create(unlimitComponentBuilder.networkModule, this.provideInterceptorsProvider));
        this.provideG7ConverterFactoryProvider = ScopedProvider.create(G7ConverterFactoryFactory.create(unlimitComponentBuilder.networkModule));
        this.provideHostProvider = HostFactory.create(unlimitComponentBuilder.unlimitModule);
        this.provideRetrofitProvider = ScopedProvider.create(RetrofitFactory.create(unlimitComponentBuilder.networkModule, this.provideAppContextProvider, this.provideOkHttpClientProvider, this.provideG7ConverterFactoryProvider, this.provideHostProvider));
        this.provideUnlimitApiServiceProvider = ScopedProvider.create(UnlimitApiServiceFactory.create(unlimitComponentBuilder.networkModule, this.provideRetrofitProvider));
        this.unlimitConversationAgentMembersInjector = ChatMembersInjector.create(this.provideUnlimitApiServiceProvider, this.provideAppContextProvider);
    }

    /**
     * Fills the session from the ChatApi and context providers. Because those are scoped, every
     * session injected by this component gets the same instances.
     */
    @Override
    public final void inject(ChatSession conversationAgent) {
        this.unlimitConversationAgentMembersInjector.injectMembers(conversationAgent);
    }
}
