/*
 * Answers the "HelpCommand" kind with a card listing the stored tips. The base class picks the
 * factory by the kind string, and createCardFragment builds the page from the factory's context.
 */
package com.landarix.android.appcommon.help;

import com.landarix.android.appcommon.fragment.TipsListCard;
import com.landarix.android.comp.vertical.VerticalException;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.VerticalFactoryCommandKind;
import com.landarix.core.model.sdk.CommandResultNative;

/**
 * Answers help requests ("what can you do?") with the list of tips the app holds in its
 * {@link TipsStore}.
 */
public class HelpVerticalFactory extends VerticalFactoryCommandKind {

    @Override
    public String getCommandKind() {
        // The kind string must stay exactly "HelpCommand" for help results to reach this factory.
        return "HelpCommand";
    }

    @Override
    protected VerticalPage createCardFragment(CommandResultNative commandResultNative) throws VerticalException {
        // The command result is never read, so every help request shows the same stored tip list.
        return TipsListCard.newInstance(getContext());
    }
}
