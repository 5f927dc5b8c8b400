/*
 * Exposes AppModule's JSON converter factory through Dagger's Factory interface, rejecting a null
 * result.
 */
package me.garsavio.l.inject;

import dagger.internal.Factory;

import me.garsavio.network.http.JsonConverterFactory;

public final class G7ConverterFactoryFactory implements Factory<JsonConverterFactory> {
  private final AppModule module;

  public G7ConverterFactoryFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JsonConverterFactory get() {
    // Each get calls the module again and so builds a new converter factory; any single-instance
    // behavior has to come from whatever holds this factory.
    JsonConverterFactory converterFactory = module.provideG7ConverterFactory();
    if (converterFactory == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return converterFactory;
  }

  public static Factory<JsonConverterFactory> create(AppModule module) {
    return new G7ConverterFactoryFactory(module);
  }
}
