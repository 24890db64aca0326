/*
 * Collects a script id and the permissions it requires, then builds a ScriptedPreReq from them;
 * reset returns every field to its default so one builder can be reused.
 */
package com.landarix.android.appcommon.onboarding.adventure;

import android.util.Log;

import com.landarix.android.appcommon.onboarding.model.module.ScriptedPreReq;

/**
 * Task Script Builder
 */
public class ScriptedPreReqBuilder {
    private String scriptId;
    private boolean requireContact;
    private boolean requireLocation;
    private boolean requireMicrophone;

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public void setPermission(String permission) {
        // Matching ignores case, so "Location" and "LOCATION" both set requireLocation; other
        // names only log a warning, and a null permission throws.
        switch (permission.toLowerCase()) {
            case "contacts":
                requireContact = true;
                break;
            case "location":
                requireLocation = true;
                break;
            case "microphone":
                requireMicrophone = true;
                break;
            default:
                Log.w("ScriptedPreReqBuilder", "Unrecognized permission type provided: " + permission);
        }
    }

    public void reset() {
        this.scriptId = null;
        this.requireMicrophone = false;
        this.requireLocation = false;
        this.requireContact = false;
    }

    public ScriptedPreReq build() {
        // The booleans go in microphone, location, contacts order, not the order the fields are
        // declared in.
        return new ScriptedPreReq(scriptId, requireMicrophone, requireLocation, requireContact);
    }
}
