/*
 * Creates and binds blank spacer rows for SPACER_VH. Each bind casts the holder to SpacerVh and
 * gives it a new empty SpacerModel and the item's identity, without reading the Date model. Only
 * SpacerDecoration is applied to these rows.
 */
package com.landarix.android.two.resolver.viewbinder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.decoration.SpacerDecoration;
import com.landarix.android.two.resolver.identity.SpacerIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.spacer.SpacerModel;
import com.landarix.android.two.viewholder.spacer.SpacerVh;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SpacerViewBinder implements ViewBinder<SpacerIdentity, Date>, ViewBinder.Decorated {
    /**
     * A singleton list is immutable, so callers of getSupportedViewTypes cannot change what this
     * binder accepts.
     */
    private static final List<ConvoView.Type> SUPPORTED_TYPES =
            Collections.singletonList(ConvoView.Type.SPACER_VH);

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_TYPES;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return SUPPORTED_TYPES.contains(type);
    }

    // specify what type of view to create
    @Override
    public ResponseVh createViewHolder(ConvoView type, ViewGroup parent) {
        // The holder's layout comes from the ConvoView, so the same SpacerVh class can show any
        // spacer layout it is given.
        return new SpacerVh(parent, type.getLayoutRes());
    }

    // bind specific model data into the view specified above
    @Override
    public void bindViewHolder(ConvoResponse.Item<SpacerIdentity> item, ResponseVh viewHolder, Date model) {
        ((SpacerVh) viewHolder).bind(new SpacerModel(), item.getIdentity());
    }

    @Override
    public boolean shouldDecorate(ConvoView.Type viewType, RecyclerView.ItemDecoration decoration) {
        // Divider or other decorations are refused even for SPACER_VH; only a SpacerDecoration on
        // a spacer row returns true.
        return SUPPORTED_TYPES.contains(viewType) && decoration instanceof SpacerDecoration;
    }
}
