/*
 * Decides which translate command sub-kinds get a native response, and answers each of them with a
 * response that has no views. hasNativeSupport compares the spec's sub-command kind with four
 * fixed strings. getCondensedConvoResponse returns null unless the spec carries a command
 * identity. The expanded form calls the condensed one, so the two are always identical.
 */
package com.landarix.android.domain.translate.command.convoresponse;

import android.text.TextUtils;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class TranslateCommandResponse implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    private static final String SUB_COMMAND_KIND_START = "TranslateStartCommand";
    private static final String SUB_COMMAND_KIND_SPECIFY_SOURCE_PHRASE = "TranslateSpecifySourcePhraseCommand";
    private static final String SUB_COMMAND_KIND_NOT_UNDERSTOOD = "TranslateNotUnderstoodCommand";
    private static final String SUB_COMMAND_KIND_SPECIFY_DESTINATION_LANGUAGE = "TranslateSpecifyDestinationLanguageCommand";

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec spec) {
        String subCommandKind = spec.getSubCommandKind();
        // A null or empty sub-kind gets no native support, and returning here keeps null out of
        // the String switch, where it would throw a NullPointerException.
        if (TextUtils.isEmpty(subCommandKind)) { return false; }

        switch (subCommandKind) {
            case SUB_COMMAND_KIND_START:
            case SUB_COMMAND_KIND_SPECIFY_SOURCE_PHRASE:
            case SUB_COMMAND_KIND_NOT_UNDERSTOOD:
            case SUB_COMMAND_KIND_SPECIFY_DESTINATION_LANGUAGE:
                return true;
            default: return false;
        }
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.TranslateCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, SearchItemKind itemKind) {
        // Null here means "no response" for a spec whose identity is not a command identity;
        // callers must handle null as well as an empty response.
        if (!spec.hasIdentityOfType(CommandIdentity.class)) { return null; }

        // No views are added for translate commands
        return new ConvoResponse.Builder(0)
                .build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec spec, SearchItemKind itemKind) {
        // Delegating means a change to the condensed response also changes the expanded one,
        // including the null case.
        return getCondensedConvoResponse(spec, itemKind);
    }
}
