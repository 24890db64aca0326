/*
 * Response model holding one double volume change, bound to the VolumeDelta JSON property and also
 * settable directly; until it is set, the primitive field is 0.0.
 */
package com.landarix.core.two.devicecontrol;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

public class AdjustVolumeModel implements ConvoResponseModel {

    @JsonProperty("VolumeDelta")
    @MustExist
    double volumeDelta;

    public double getVolumeDelta() {
        return volumeDelta;
    }

    public void setVolumeDelta(double volumeDelta) {
        this.volumeDelta = volumeDelta;
    }
}
