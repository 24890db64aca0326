package com.landarix.android.appcommon.onboarding;

/**
 * A guide that walks the user through a sequence of modules.
 */
public interface ModuleGuide {

    /**
     * Shows the next module in the sequence.
     */
    void showNext();

    /**
     * Shows the previous module in the sequence.
     */
    void showPrevious();

    /**
     * Exits the guide.
     */
    void exit();

    /** Returns true if the guide has gone through all the available modules.
     */
    boolean isCompleted();

    /**
     * Returns the index of the module currently in focus
     * (the one that user can see)
     */
    int getCurrentIndex();
}
