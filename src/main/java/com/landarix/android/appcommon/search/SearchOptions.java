/*
 * Holds per-search flags whose defaults turn on speaking, the floaty player, conversation
 * navigation, conversation-screen handling and auto-listen, with no override transcription and no
 * showcase.
 */
package com.landarix.android.appcommon.search;

import com.landarix.android.appcommon.activity.ActivityConversation;

public class SearchOptions {

    public boolean speakResponse = true;
    public String overrideTranscription = null;
    public boolean showcaseTranscription = false;
    public boolean forceFloatyPlayer = true;
    public ActivityConversation.NavigationPath navPath = ActivityConversation.NavigationPath.CONVERSATION;
    public boolean useConversationScreenHandling = true;
    public boolean handleAutoListen = true;

    public SearchOptions() {

    }
}
