package com.daltaria.commonlibrary.utils;

import com.daltaria.commonlibrary.model.Event;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * App-wide event bus. Screens subscribe through toFlowable and hand each Event to their
 * dealWithRxEvent(event.action, event).
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    private final FlowableProcessor<Event> bus;

    private RxBus() {
        bus = PublishProcessor.<Event>create().toSerialized();
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Delivers the event to every current subscriber; with none it is dropped.
     */
    public void post(Event event) {
        if (event != null) {
            bus.onNext(event);
        }
    }

    public Flowable<Event> toFlowable() {
        return bus;
    }

    public boolean hasSubscribers() {
        return bus.hasSubscribers();
    }
}
