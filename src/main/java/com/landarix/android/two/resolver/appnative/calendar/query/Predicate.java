/*
 * A single yes-or-no test on an object; filter keeps the elements for which it returns true.
 */
package com.landarix.android.two.resolver.appnative.calendar.query;

public interface Predicate<T> {
    public boolean apply(T o);
}
