/*
 * Lets a listener implement one callback, such as onScrollChanged, without empty bodies for the
 * other three; registered unchanged, it has no effect.
 */
package com.landarix.android.comp.util;

/**
 * {@link ScrollTrackableListener} with empty callbacks; subclasses override only what they need.
 */
public abstract class ScrollTrackableListenerAdapter implements ScrollTrackableListener {

    @Override
    public void onScrollStart(ScrollableContentRoot root) {
    }

    @Override
    public void onScrollChanged(ScrollableContentRoot root, int delta) {
    }

    @Override
    public void onScrollEnd(ScrollableContentRoot root) {
    }

    @Override
    public void onLockChange(ScrollableContentRoot root, boolean locked) {
    }
}
