/*
 * Creates and binds suggestion rows for the SUGGESTED view type. The SuggestionModel given by the
 * adapter is passed straight to the holder along with the item's identity. Like spacer rows, these
 * rows accept SpacerDecoration and no other decoration.
 */
package com.landarix.android.two.resolver.viewbinder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.decoration.SpacerDecoration;
import com.landarix.android.two.resolver.identity.SuggestionIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.suggestion.SuggestionModel;
import com.landarix.android.two.viewholder.suggestion.SuggestionVh;

import java.util.Collections;
import java.util.List;

public class SuggestionViewBinder implements ViewBinder<SuggestionIdentity, SuggestionModel>, ViewBinder.Decorated {
    /**
     * An immutable singleton list held per instance rather than shared statically.
     */
    private List<ConvoView.Type> supportedTypes = Collections.singletonList(ConvoView.Type.SUGGESTED);

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return supportedTypes;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return supportedTypes.contains(type);
    }

    // specify what type of view to create
    @Override
    public ResponseVh createViewHolder(ConvoView type, ViewGroup parent) {
        // The layout resource comes from the ConvoView, so the binder itself fixes no layout.
        return new SuggestionVh(parent, type.getLayoutRes());
    }

    /**
     * The model is not copied or checked; the cast assumes the holder was created by this binder,
     * otherwise it throws ClassCastException.
     */
    @Override
    public void bindViewHolder(ConvoResponse.Item<SuggestionIdentity> item, ResponseVh viewHolder, SuggestionModel model) {
        ((SuggestionVh) viewHolder).bind(model, item.getIdentity());
    }

    @Override
    public boolean shouldDecorate(ConvoView.Type viewType, RecyclerView.ItemDecoration decoration) {
        // True only for SUGGESTED together with a SpacerDecoration; a DividerDecoration is
        // refused.
        return supportedTypes.contains(viewType) && decoration instanceof SpacerDecoration;
    }
}
