/*
 * Renders a single-contact card in a conversation list: createViewHolder builds a SingleContactVh
 * from the view's layout, and bindViewHolder fills that holder with the ShowContact model taken
 * from the result for the item's nugget identity.
 */
package com.landarix.android.two.resolver.appnative.contact;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.util.NuggetUtils;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.contact.SingleContactVh;
import com.landarix.core.two.phone.ShowContact;

import java.util.Collections;
import java.util.List;

public class ContactBinder implements ViewBinder<NuggetIdentity, TerrierResult> {

    /**
     * Looks the binder up in the application graph instead of constructing a new one.
     */
    public static ContactBinder get() {
        return HoundApplication.getGraph2().getContactBinder();
    }

    @Nullable
    @Override
    public ResponseVh createViewHolder(@NonNull ConvoView convoView, @NonNull ViewGroup container) {
        return new SingleContactVh(container, convoView.getLayoutRes());
    }

    /**
     * The holder is cast to SingleContactVh, so it must be one built by createViewHolder; any
     * other holder type throws ClassCastException.
     */
    @Override
    public void bindViewHolder(@NonNull ConvoResponse.Item<NuggetIdentity> responseItem, @NonNull ResponseVh responseVh, @NonNull TerrierResult terrierResult) {
        // Reads the ShowContact model at the identity's nugget position in the result.
        ShowContact model = NuggetUtils.getModel(terrierResult, responseItem.getIdentity().getNuggetPosition(), ShowContact.class);
        ((SingleContactVh) responseVh).bind(model, responseItem.getIdentity());
    }

    /**
     * Only SHOW_SINGLE_CONTACT is handled, and isTypeSupported must stay in step with this list.
     */
    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return Collections.singletonList(ConvoView.Type.SHOW_SINGLE_CONTACT);
    }

    @Override
    public boolean isTypeSupported(@NonNull ConvoView.Type type) {
        return ConvoView.Type.SHOW_SINGLE_CONTACT == type;
    }

}
