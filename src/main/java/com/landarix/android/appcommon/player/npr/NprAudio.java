/*
 * Track whose music source id is fixed to npr on creation.
 */
package com.landarix.android.appcommon.player.npr;

import com.miderio.serviceapi.model.Track;

public class NprAudio extends Track {
    public NprAudio() {
        super();
        this.musicSourceId = "npr";
    }

}
