/*
 * Holds only the action string, read from the JSON key "Action"; it stays null when the key is
 * absent.
 */
package com.landarix.android.two.vpa

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A ClientMatch result that acts on the VPA alert on screen: "replay" shows it again, "dismiss"
 * takes it away; other actions are ignored. Jackson fills it through the no-argument constructor.
 */
class VpaAlertAction : AbsVpaModel() {

    @JsonProperty("Action")
    var action: String? = null
}
