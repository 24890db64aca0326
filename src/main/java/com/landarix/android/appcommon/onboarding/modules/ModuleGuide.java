/*
 * Contract a host implements so module fragments can advance, relabel the continue button or exit.
 */
package com.landarix.android.appcommon.onboarding.modules;

public interface ModuleGuide {

    void showNext();
    void updateContinueButtonText(String text);
    void exit();
    boolean isCompleted();
    int getCurrentIndex();

}
