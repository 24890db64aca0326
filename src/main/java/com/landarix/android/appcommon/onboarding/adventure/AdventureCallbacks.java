package com.landarix.android.appcommon.onboarding.adventure;

import com.landarix.android.appcommon.onboarding.model.module.Scripted;

/**
 * Implemented by the host the dialogs attach to; the dialogs only call back when their context
 * implements this interface, and otherwise skip the call.
 */
public interface AdventureCallbacks {

    /**
     * Callback coming from the dialog when the response has been fetched.
     */
    void onAdventureFetched(Scripted scripted, String originatorId);

    /**
     * Callback coming from the dialog when the item has completed.
     *
     * @param tourState The tour state the dialog finished with, used to decide whether to continue with the next item.
     */
    void continueAdventure(int tourState);

    /**
     * Callback coming from the dialog when the user has selected an item.
     */
    void onAdventureSelected(Scripted scripted, String originatorId);

}
