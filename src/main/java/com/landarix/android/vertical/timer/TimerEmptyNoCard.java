/*
 * A response page that reports a command result's kind and a caller-chosen sub-kind as its content
 * types, keeping both in the fragment arguments so they come back when the fragment is recreated.
 */
package com.landarix.android.vertical.timer;

import android.os.Bundle;

import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.core.model.sdk.CommandResultInterface;

public class TimerEmptyNoCard extends ResponseVerticalPage {

    private static final String EXTRA_COMMAND_KIND = "command_kind";
    private static final String EXTRA_SUB_COMMAND_KIND = "sub_command_kind";

    /**
     * Only getCommandKind is read from crif, so crif must be non-null; a null subCommandKind is
     * stored and later returned as null.
     */
    public static TimerEmptyNoCard newInstance(CommandResultInterface crif, String subCommandKind) {
        TimerEmptyNoCard fragment = new TimerEmptyNoCard();

        Bundle args = new Bundle();
        args.putString(EXTRA_COMMAND_KIND, crif.getCommandKind());
        args.putString(EXTRA_SUB_COMMAND_KIND, subCommandKind);
        fragment.setArguments(args);

        return fragment;
    }

    private String commandKind;
    private String subCommandKind;

    @Override
    public String getContentType() {
        return commandKind;
    }

    @Override
    public String getSubContentType() {
        return subCommandKind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read without a null check, so the page has to be built through
        // newInstance.
        commandKind = getArguments().getString(EXTRA_COMMAND_KIND);
        subCommandKind = getArguments().getString(EXTRA_SUB_COMMAND_KIND);
    }
}
