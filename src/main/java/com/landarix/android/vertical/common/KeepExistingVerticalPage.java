package com.landarix.android.vertical.common;

import android.content.Context;

import com.landarix.android.appcommon.fragment.conversation.FragmentConversation;

/**
 * Base page for verticals that keep the page already on screen instead of replacing it.
 */
public abstract class KeepExistingVerticalPage extends ResponseVerticalPage {


    public KeepExistingVerticalPage() {
    }


    /**
     * a call back just in case the vertical has some post commit action, for example dismissing a dialog
     */
    public abstract  void postCommitAction(final Context context, final FragmentConversation fc, final String transcription, final String writtenResponse, final String spokenResponse, final String spokenResponseLong);




}
