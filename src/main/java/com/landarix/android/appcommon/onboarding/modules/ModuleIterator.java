/*
 * Two-way cursor over BaseModule items; each move method is paired with a check that reports
 * whether that move is possible.
 */
package com.landarix.android.appcommon.onboarding.modules;

import com.landarix.android.appcommon.onboarding.model.module.BaseModule;

public interface ModuleIterator {

    boolean hasPrevious();
    BaseModule movePrevious();

    boolean hasNext();
    BaseModule moveNext();

}
