/*
 * Process-wide event bus: getDefault lazily creates one shared instance, send pushes any object
 * into it, and subscribers of toObservable receive only events sent after they subscribe.
 */
package me.garsavio.chat;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public final class MessageBus
{
    private static MessageBus sDefaultInstance;

    /**
     * Serialized so onNext calls from different threads are delivered one at a time; with no
     * observers, sent events reach no one.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static synchronized MessageBus getDefault()
    {
        if (sDefaultInstance == null)
        {
            sDefaultInstance = new MessageBus();
        }
        return sDefaultInstance;
    }

    public final Observable<Object> toObservable()
    {
        return bus;
    }

    public final void send(Object object)
    {
        bus.onNext(object);
    }

    public final boolean hasObservers()
    {
        return bus.hasObservers();
    }
}
