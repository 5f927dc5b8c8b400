/*
 * Declares a singleton-scoped Dagger component built from AppModule and AppContextModule whose
 * only job is injecting a ChatSession.
 */
package me.garsavio.unlimit.component;

import javax.inject.Singleton;

import dagger.Component;
import me.garsavio.chat.ChatSession;
import me.garsavio.l.inject.AppContextModule;
import me.garsavio.l.inject.AppModule;

@Singleton
@Component(modules = {AppModule.class, AppContextModule.class})
public interface UnlimitComponent {
    void inject(ChatSession conversationAgent);
}
