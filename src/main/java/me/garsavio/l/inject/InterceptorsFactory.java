/*
 * Delivers AppModule's interceptor list through Dagger's Factory interface and refuses a null
 * list.
 */
package me.garsavio.l.inject;

import com.squareup.okhttp.Interceptor;

import java.util.List;

import dagger.internal.Factory;

public final class InterceptorsFactory implements Factory<List<Interceptor>> {
  private final AppModule module;

  public InterceptorsFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    // The module builds a fresh list, with new interceptor objects, on every call, so callers
    // never share it.
    List<Interceptor> interceptors = module.provideInterceptors();
    if (interceptors == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return interceptors;
  }

  public static Factory<List<Interceptor>> create(AppModule module) {
    return new InterceptorsFactory(module);
  }
}
