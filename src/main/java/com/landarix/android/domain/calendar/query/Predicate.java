package com.landarix.android.domain.calendar.query;

/**
 * Interface that holds only one method : apply
 * Basically a mapper to map an object to true or false if it respects the predicate
 */
public interface Predicate<T> {
    /**
     * Returns true if the object respects the predicate
     * @param object the object to test
     * @return true if the object respects the predicate, false otherwise
     */
    boolean apply(T object);
}
