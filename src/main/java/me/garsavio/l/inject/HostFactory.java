/*
 * Supplies the named host string from AppContextModule and throws if the module returns null.
 */
package me.garsavio.l.inject;

import dagger.internal.Factory;

public final class HostFactory implements Factory<String> {
  private final AppContextModule module;

  public HostFactory(AppContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String host = module.provideHost();
    // Only null is rejected; an empty host string passes through.
    if (host == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return host;
  }

  public static Factory<String> create(AppContextModule module) {
    return new HostFactory(module);
  }
}
