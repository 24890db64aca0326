/*
 * Card that adds no view code and only carries a command kind and sub-command kind for reporting
 * content types. newInstance copies both into the argument bundle, and onCreate restores them into
 * fields.
 */
package com.landarix.android.vertical.alarm;

import android.os.Bundle;

import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.core.model.sdk.CommandResult;

public class AlarmEmptyCard extends ResponseVerticalPage {

    private static final String EXTRA_COMMAND_KIND = "command_kind";
    private static final String EXTRA_SUB_COMMAND_KIND = "sub_command_kind";

    private String commandKind;
    private String subCommandKind;

    public static AlarmEmptyCard newInstance(CommandResult commandResult, String subCommandKind) {
        AlarmEmptyCard fragment = new AlarmEmptyCard();
        Bundle args = new Bundle();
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
        // Appends a fixed suffix, so a sub kind of AlarmSetCommand reports
        // AlarmSetCommand::NoCard; a null sub kind becomes null::NoCard through string
        // concatenation.
        return subCommandKind + "::NoCard";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commandKind = getArguments().getString(EXTRA_COMMAND_KIND);
        subCommandKind = getArguments().getString(EXTRA_SUB_COMMAND_KIND);
    }
}
