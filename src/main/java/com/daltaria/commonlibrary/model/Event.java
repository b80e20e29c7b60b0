/*
 * A plain holder of an action name with an optional object and position; all fields are public and
 * mutable.
 */
package com.daltaria.commonlibrary.model;

/**
 * Payload of RxBus: an action name, an optional object and an optional list position.
 */
public class Event<T> {
    public String action;
    public T object;
    public int position;

    /**
     * object stays null and position stays 0.
     */
    public Event(String action) {
        this.action = action;
    }

    public Event(String action, T object) {
        this.action = action;
        this.object = object;
    }

    /**
     * The shorter constructors leave position at 0, the same value as a real first position.
     */
    public Event(String action, T object, int position) {
        this.action = action;
        this.object = object;
        this.position = position;
    }

    public T getObject() {
        return object;
    }

    @Override
    public String toString() {
        return "Event{" +
                "action='" + action + '\'' +
                ", object=" + object +
                ", position=" + position +
                '}';
    }
}
