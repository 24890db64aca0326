package com.landarix.android.two.ftue.modules;

public interface ModuleGuide {
    /**
     * Reports whether the guide has finished all of its modules.
     */
    boolean isCompleted();

    /**
     * Returns the index of the onboarding module currently shown.
     */
    int getCurrentIndex();

    void showNext();

    void updateContinueButtonText(String newContinueText);

    void exit();
}
