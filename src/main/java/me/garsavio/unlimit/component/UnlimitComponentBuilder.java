/*
 * Collects the two modules for DaggerUnlimitComponent. The setters reject null with a
 * NullPointerException and return the builder for chaining. build falls back to a new AppModule
 * when none was set, but throws IllegalStateException when no AppContextModule was given, and then
 * hands itself to the component constructor.
 */
package me.garsavio.unlimit.component;

import me.garsavio.l.inject.AppContextModule;
import me.garsavio.l.inject.AppModule;

public final class UnlimitComponentBuilder {
    AppModule networkModule;
    AppContextModule unlimitModule;

    /**
     * Package-private, so callers get a builder from DaggerUnlimitComponent.builder().
     */
    UnlimitComponentBuilder() {
    }

    public final UnlimitComponent build() {
        if (this.networkModule == null) {
            this.networkModule = new AppModule();
        }
        if (this.unlimitModule == null) {
            throw new IllegalStateException("unlimitModule must be set");
        }
        return new DaggerUnlimitComponent(this);
    }

    public final UnlimitComponentBuilder networkModule(AppModule appModule) {
        if (appModule == null) {
            throw new NullPointerException("networkModule");
        }
        this.networkModule = appModule;
        return this;
    }

    public final UnlimitComponentBuilder unlimitModule(AppContextModule appContextModule) {
        if (appContextModule == null) {
            throw new NullPointerException("unlimitModule");
        }
        this.unlimitModule = appContextModule;
        return this;
    }
}
