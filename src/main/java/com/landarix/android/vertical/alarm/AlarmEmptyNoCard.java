/*
 * Card that the factory sets for alarm commands answered with the top-level response, carrying the
 * command kind and sub kind for reporting content types. newInstance copies the result's kind and
 * the sub kind into the arguments, and onCreate reads them back. Unlike AlarmEmptyCard, the sub
 * content type is returned with no suffix.
 */
package com.landarix.android.vertical.alarm;

import android.os.Bundle;

import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.core.model.sdk.CommandResultInterface;

public class AlarmEmptyNoCard extends ResponseVerticalPage {
    private static final String EXTRA_COMMAND_KIND = "command_kind";
    private static final String EXTRA_SUB_COMMAND_KIND = "sub_command_kind";

    private String commandKind;
    private String subCommandKind;

    public static AlarmEmptyNoCard newInstance(CommandResultInterface commandResult, String subCommandKind) {
        AlarmEmptyNoCard fragment = new AlarmEmptyNoCard();
        Bundle args = new Bundle();
        // commandResult must be non-null, because its kind is read here.
        args.putString(EXTRA_COMMAND_KIND, commandResult.getCommandKind());
        args.putString(EXTRA_SUB_COMMAND_KIND, subCommandKind);
        fragment.setArguments(args);
        return fragment;
    }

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
        commandKind = getArguments().getString(EXTRA_COMMAND_KIND);
        subCommandKind = getArguments().getString(EXTRA_SUB_COMMAND_KIND);
    }
}
