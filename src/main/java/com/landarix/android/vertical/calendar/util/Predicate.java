package com.landarix.android.vertical.calendar.util;

/**
 * A simple predicate. Predicates test objects for certain conditions.
 *
 *
 * @param <T> the type of object acted on
 */
public interface Predicate<T> {
    /**
     * Tests the given object against some condition.
     * @param object object of type {@code T}
     * @return {@code true} if the object matches the condition, {@code false} otherwise
     */
    boolean apply(T object);
}
