package com.cylefen.merchants.http.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Events are posted on an int channel; subscribers receive only the events of
 * their channel and type that are posted after they subscribe.
 */
public class RxBus {

    private static final RxBus instance = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return instance;
    }

    public void post(int channel, Object event) {
        bus.onNext(new ChannelEvent(channel, event));
    }

    public <T> Observable<T> toObservable(final int channel, final Class<T> type) {
        return bus.ofType(ChannelEvent.class)
                .filter(event -> event.channel == channel && type.isInstance(event.event))
                .map(event -> type.cast(event.event));
    }

    private static class ChannelEvent {
        final int channel;
        final Object event;

        ChannelEvent(int channel, Object event) {
            this.channel = channel;
            this.event = event;
        }
    }
}
