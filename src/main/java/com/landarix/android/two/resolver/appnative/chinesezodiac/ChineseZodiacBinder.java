/*
 * Serves as the view binder for the Chinese zodiac general-info card: it reports the one view type
 * it handles and creates a GeneralInfoVh for it, using the layout resource carried by the
 * ConvoView it is given.
 */
package com.landarix.android.two.resolver.appnative.chinesezodiac;

import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.chinesezodiac.GeneralInfoVh;

import java.util.Collections;
import java.util.List;

public class ChineseZodiacBinder implements ViewBinder<NuggetIdentity, HoundCommandResult> {

    /**
     * Built once and shared by every call; Collections.singletonList is immutable, so callers of
     * getSupportedViewTypes cannot add types to it.
     */
    private static final List<ConvoView.Type> supportViewTypes = Collections.singletonList(ConvoView.Type.CHINESE_ZODIAC_GENERAL_INFO_VH);

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return supportViewTypes;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return supportViewTypes.contains(type);
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<NuggetIdentity> identity, ResponseVh viewHolder, HoundCommandResult terrierResult) {

    }

    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup viewGroup) {
        // No type check is made here: any ConvoView passed in gets a GeneralInfoVh inflated from
        // that view's own layout resource.
        return new GeneralInfoVh(viewGroup, convoView.getLayoutRes());
    }
}
