/*
 * Declares two-way stepping over a sequence of BaseModule items, pairing the hasNext and
 * hasPrevious queries with moveNext and movePrevious.
 */
package com.landarix.android.appcommon.onboarding;

import com.landarix.android.appcommon.onboarding.model.module.BaseModule;

public interface ModuleIterator {
    public boolean hasNext();

    public boolean hasPrevious();

    public BaseModule moveNext();

    public BaseModule movePrevious();
}
