/*
 * Claims native handling for translate commands whose sub-command kind is one of four fixed names,
 * and reports its kind as TranslateCommand. For a spec carrying a CommandIdentity it builds a
 * response with no items; for any other spec it returns null. The expanded and condensed responses
 * are the same.
 */
package com.landarix.android.two.resolver.appnative.translate.command;

import android.text.TextUtils;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.resolver.CommandResolver;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;

public class TranslateDomain implements ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    private static final String SUB_COMMAND_KIND_START = "TranslateStartCommand";

    private static final String SUB_COMMAND_KIND_SPECIFY_DESTINATION_LANGUAGE = "TranslateSpecifyDestinationLanguageCommand";

    private static final String SUB_COMMAND_KIND_SPECIFY_SOURCE_PHRASE = "TranslateSpecifySourcePhraseCommand";

    private static final String SUB_COMMAND_KIND_NOT_UNDERSTOOD = "TranslateNotUnderstoodCommand";

    @Override
    public boolean hasNativeSupport(CommandResolver.Spec spec) {
        final String subKind = spec.getSubCommandKind();
        // TextUtils.isEmpty also covers null, which must be caught before the switch because a
        // String switch on null throws NullPointerException.
        if (TextUtils.isEmpty(subKind)) {
            return false;
        }

        // The order of the cases does not matter; any of the four names yields true, and every
        // other name yields false.
        switch (subKind) {
            case SUB_COMMAND_KIND_START:
            case SUB_COMMAND_KIND_NOT_UNDERSTOOD:
            case SUB_COMMAND_KIND_SPECIFY_DESTINATION_LANGUAGE:
            case SUB_COMMAND_KIND_SPECIFY_SOURCE_PHRASE:
                return true;

            default:
                return false;
        }
    }

    @Override
    public CommandKind getKind() {
        return CommandKind.TranslateCommand;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(CommandResolver.Spec spec, SearchItemKind parentKind) {
        if (!spec.hasIdentityOfType(CommandIdentity.class)) {
            return null;
        }

        // No items are added, so a supported command yields an empty but non-null response; only
        // the identity type decides between this and null.
        return new ConvoResponse.Builder(0).build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(CommandResolver.Spec spec, SearchItemKind parentKind) {
        // There is no separate expanded form, so both calls return the same result for a spec.
        return getCondensedConvoResponse(spec, parentKind);
    }
}
