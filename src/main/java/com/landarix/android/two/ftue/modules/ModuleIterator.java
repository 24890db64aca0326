package com.landarix.android.two.ftue.modules;

import com.landarix.android.two.ftue.model.module.BaseModule;

/**
 * Moves through the onboarding modules in both directions.
 */
public interface ModuleIterator {

    boolean hasNext();

    boolean hasPrevious();

    /**
     * Advances and returns the new module. Callers should check hasNext first.
     */
    BaseModule moveNext();

    BaseModule movePrevious();
}
