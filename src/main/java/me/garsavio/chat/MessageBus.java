package me.garsavio.chat;

import d.c_2;
import d.k.aa;
import d.k.ac;
import d.k.e;

/**
 * One shared bus per process through getDefault.
 */
public final class MessageBus
{
    private static MessageBus sDefaultInstance;

    private final ac<Object, Object> bus = new aa<>(e.j());

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized MessageBus getDefault()
    {
        if (sDefaultInstance == null)
        {
            sDefaultInstance = new MessageBus();
        }
        return sDefaultInstance;
    }

    public final c_2<Object> toObservable()
    {
        return bus;
    }

    public final void send(Object object)
    {
        bus.onNext(object);
    }

    public final boolean hasObservers()
    {
        return bus.k();
    }
}
