/*
 * Hands out the application Context kept by AppContextModule as a Dagger Factory, calling the
 * module on every get.
 */
package me.garsavio.l.inject;

import android.content.Context;

import dagger.internal.Factory;

public final class AppContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public AppContextFactory(AppContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.provideAppContext();
    // A null here can only come from the module's stored field, and it becomes an exception rather
    // than a null dependency.
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }

  public static Factory<Context> create(AppContextModule module) {
    return new AppContextFactory(module);
  }
}
