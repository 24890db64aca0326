/*
 * Generic response page for command results without a dedicated vertical. Both factories store the
 * command kind in the fragment arguments, and onCreate reads it back so the page reports it as its
 * content type. The sub-content type is always NoCard.
 */
package com.landarix.android.appcommon.fragment;

import android.os.Bundle;

import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.core.model.sdk.CommandResultNative;

/**
 * Used to wrap response results that do not have a specific vertical.
 */
public class BasicVerticalPage extends ResponseVerticalPage {
    private static final String EXTRA_COMMAND_KIND = "command_kind";

    public static BasicVerticalPage newInstance(CommandResultNative commandResult) {
        return newInstance(commandResult.getCommandKind());
    }

    public static BasicVerticalPage newInstance(String commandKind) {
        BasicVerticalPage vp = new BasicVerticalPage();
        Bundle args = new Bundle();
        args.putString(EXTRA_COMMAND_KIND, commandKind);
        vp.setArguments(args);
        return vp;
    }

    private String commandKind;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page must be created through newInstance so the arguments exist; unlike plain
        // fields, arguments survive when the framework recreates the fragment.
        commandKind = getArguments().getString(EXTRA_COMMAND_KIND);
    }

    @Override public String getContentType() {
        return commandKind;
    }

    @Override public String getSubContentType() {
        return "NoCard";
    }

}
