/*
 * Mutable holder of three flags plus the action and key for a JSON broadcast and the action and
 * extras for an intent broadcast; it has no logic beyond getters and setters.
 */
package com.landarix.android.appcommon.search;

import java.util.ArrayList;
import java.util.List;

public class CustomMatchModel {

    boolean houndShouldProcess;
    boolean broadcastJson;
    boolean broadcastIntent;


    //broadcast json
    String jsonAction;
    String jsonExtraKey;


    //broadcast intent
    String intentAction;
    /**
     * Starts as an empty list, so a fresh object never returns null here, though setIntentExtras
     * accepts null and can replace it.
     */
    List<CustomExtraModel> intentExtras = new ArrayList<>();


    public boolean isHoundShouldProcess() {
        return houndShouldProcess;
    }

    public void setHoundShouldProcess(boolean houndShouldProcess) {
        this.houndShouldProcess = houndShouldProcess;
    }

    public boolean isBroadcastJson() {
        return broadcastJson;
    }

    public void setBroadcastJson(boolean broadcastJson) {
        this.broadcastJson = broadcastJson;
    }

    public boolean isBroadcastIntent() {
        return broadcastIntent;
    }

    public void setBroadcastIntent(boolean broadcastIntent) {
        this.broadcastIntent = broadcastIntent;
    }

    public String getJsonAction() {
        return jsonAction;
    }

    public void setJsonAction(String jsonAction) {
        this.jsonAction = jsonAction;
    }

    public String getJsonExtraKey() {
        return jsonExtraKey;
    }

    public void setJsonExtraKey(String jsonExtraKey) {
        this.jsonExtraKey = jsonExtraKey;
    }

    public String getIntentAction() {
        return intentAction;
    }

    public void setIntentAction(String intentAction) {
        this.intentAction = intentAction;
    }

    public List<CustomExtraModel> getIntentExtras() {
        return intentExtras;
    }

    /**
     * Stores the given list itself, so later changes to the caller's list show up here.
     */
    public void setIntentExtras(List<CustomExtraModel> intentExtras) {
        this.intentExtras = intentExtras;
    }



}
