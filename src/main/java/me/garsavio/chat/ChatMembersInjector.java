/*
 * Fills the two @Inject fields of a ChatSession from providers. Each injectMembers call asks both
 * providers for a value and writes it straight into the session's package-private fields, so this
 * class has to stay in the same package as ChatSession.
 */
package me.garsavio.chat;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.garsavio.network.http.ChatApi;

/**
 * Injects the API service and the context into a ChatSession.
 */
public final class ChatMembersInjector implements MembersInjector<ChatSession>
{
    private final Provider<ChatApi> mUnlimitApiServiceProvider;
    private final Provider<Context> mContextProvider;

    public ChatMembersInjector(Provider<ChatApi> unlimitApiServiceProvider, Provider<Context> contextProvider)
    {
        // These checks run only when the JVM has assertions enabled; otherwise a null provider is
        // accepted here and fails only when injectMembers calls get().
        assert unlimitApiServiceProvider != null;
        mUnlimitApiServiceProvider = unlimitApiServiceProvider;
        assert contextProvider != null;
        mContextProvider = contextProvider;
    }

    @Override
    public final void injectMembers(ChatSession chatSession)
    {
        if (chatSession == null)
        {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether two sessions share one ChatApi depends on
        // the provider's own scoping.
        chatSession.mUnlimitApiService = mUnlimitApiServiceProvider.get();
        chatSession.mContext = mContextProvider.get();
    }

    /**
     * Creates a new MembersInjector for ChatSession.
     * @param unlimitApiServiceProvider API service provider.
     * @param contextProvider context provider.
     * @return MembersInjector.
     */
    public static MembersInjector<ChatSession> create(Provider<ChatApi> unlimitApiServiceProvider, Provider<Context> contextProvider)
    {
        return new ChatMembersInjector(unlimitApiServiceProvider, contextProvider);
    }
}
