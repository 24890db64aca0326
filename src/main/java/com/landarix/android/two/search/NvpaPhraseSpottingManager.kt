/*
 * Ending a search clears voiceSearchActive, and spotting may start only when the config allows
 * phrase spotting and none of the blocking flags is set.
 */
package com.landarix.android.two.search

import com.landarix.android.appcommon.app.HoundApplication

class NvpaPhraseSpottingManager : PhraseSpottingManager() {
    override fun onSearchEnded() {
        devLogCat.logD("try START spotting because search ended")
        voiceSearchActive = false
    }

    override fun shouldStartSpotting(): Boolean {
        return HoundApplication.getGraph().config.isPhraseSpottingEnabled
                && !videoPlaybackStartedWithOkHound
                && !voiceSearchActive
                && !omrToFollow
                && !btMicEvaluationInProgress
    }
}
