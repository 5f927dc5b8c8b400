/*
 * Dagger module that keeps one application Context and provides it, plus the named "host" string
 * and a single MessageBus. The host provider uses the stored Context to read resources, so it
 * depends on the constructor having run with a live Context.
 */
package me.garsavio.l.inject;

import android.content.Context;
import android.text.TextUtils;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.garsavio.chat.AppConfig;
import me.garsavio.chat.MessageBus;
import me.garsavio.resources.BoolIds;
import me.garsavio.resources.StringIds;

@Module
public final class AppContextModule {
    private Context mContext;

    public AppContextModule(Context context) {
        // Keeping the application context instead of the passed one means a provider never holds
        // an Activity; a null argument throws here.
        mContext = context.getApplicationContext();
    }

    @Provides
    @Singleton
    Context provideAppContext() {
        return mContext;
    }

    @Provides
    @Named("host")
    String provideHost() {
        String host = AppConfig.getAppHost();
        // AppConfig's host wins when non-empty; otherwise the on_test boolean resource picks
        // between the test and online host strings. With no Context, an empty or null AppConfig
        // value is returned unchanged.
        if (TextUtils.isEmpty(host) && mContext != null) {
            boolean onTest = mContext.getResources().getBoolean(BoolIds.on_test);
            if (onTest) {
                host = mContext.getString(StringIds.test_auth_host);
            }
            else {
                host = mContext.getString(StringIds.online_auth_host);
            }
        }
        return host;
    }

    @Provides
    @Singleton
    MessageBus provideRxBus() {
        return new MessageBus();
    }
}
