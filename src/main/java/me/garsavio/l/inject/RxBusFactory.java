/*
 * Gives out AppContextModule's MessageBus through Dagger's Factory interface, throwing on a null
 * result.
 */
package me.garsavio.l.inject;

import dagger.internal.Factory;
import me.garsavio.chat.MessageBus;

public final class RxBusFactory implements Factory<MessageBus> {
  private final AppContextModule module;

  public RxBusFactory(AppContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageBus get() {
    // The module method creates a new bus on each call, so the one shared bus exists only if the
    // holder of this factory keeps the first one.
    MessageBus bus = module.provideRxBus();
    if (bus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return bus;
  }

  public static Factory<MessageBus> create(AppContextModule module) {
    return new RxBusFactory(module);
  }
}
