/*
 * Turns styled-string models into mode-divider rows in the conversation list. It handles exactly
 * one view type, MODE_DIVIDER_VH. createViewHolder builds a ModeDividerVh for that type.
 * bindViewHolder wraps the model's uuid and text in a Start ModeMarker and pairs it with a
 * ModeIdentity copied from the item's identity. For any other type, creation returns null and
 * binding does nothing.
 */
package com.landarix.android.two.resolver.viewbinder;

import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.ModeIdentity;
import com.landarix.android.two.resolver.identity.StringIdentity;
import com.landarix.android.two.search.mode.ModeMarker;
import com.landarix.android.two.search.mode.ModeMarkerType;
import com.landarix.android.two.viewholder.ModeDividerVh;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.StyledStringModel;

import java.util.Arrays;
import java.util.List;

public class StyledStringViewBinder implements ViewBinder<StringIdentity, StyledStringModel> {

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    private static final String LOG_TAG = StyledStringViewBinder.class.getSimpleName();

    /**
     * Returns the instance held by the application's object graph rather than a new binder.
     */
    public static StyledStringViewBinder get() {
        return HoundApplication.getGraph2().getStyledStringViewBinder();
    }

    /**
     * A fixed-size list holding only MODE_DIVIDER_VH; both getSupportedViewTypes and
     * isTypeSupported read it.
     */
    List<ConvoView.Type> supportedTypes = Arrays.asList(ConvoView.Type.MODE_DIVIDER_VH);

    public List<ConvoView.Type> getSupportedViewTypes() {
        return supportedTypes;
    }

    public boolean isTypeSupported(ConvoView.Type type) {
        return supportedTypes.contains(type);
    }

    @SuppressWarnings("ConstantConditions")
    public ResponseVh createViewHolder(ConvoView view, ViewGroup parent) {
        // Switches on the view's type, so a view of any type other than MODE_DIVIDER_VH yields
        // null instead of a holder.
        switch (view.getViewType()) {
            case MODE_DIVIDER_VH:
                return new ModeDividerVh(parent, view.getLayoutRes());
            default:
                return null;
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void bindViewHolder(ConvoResponse.Item<StringIdentity> item, ResponseVh viewHolder, StyledStringModel model) {
        // The cast below relies on the holder having come from createViewHolder for the same item
        // type.
        if (item.getViewType() == ConvoView.Type.MODE_DIVIDER_VH) {
            ModeDividerVh vh = (ModeDividerVh) viewHolder;
            // ModeDividerVh now binds a ModeMarker under a ModeIdentity; the divider text is its
            // mode label (the type is not shown).
            vh.bind(new ModeMarker(model.getUuid(), ModeMarkerType.Start, model.getText(), null),
                    new ModeIdentity(item.getIdentity().getUuid(), item.getIdentity().getTimestamp()));
        }
    }

}
