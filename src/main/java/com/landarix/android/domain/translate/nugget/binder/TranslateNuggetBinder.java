/*
 * Creates and fills the translation view holder for nugget items of the single
 * translate-translation view type. createViewHolder builds a TranslationVh from the view's layout
 * resource. bindViewHolder fetches the Translation cached in the search result under the item's
 * nugget identity and binds it to that holder.
 */
package com.landarix.android.domain.translate.nugget.binder;

import android.view.ViewGroup;

import com.landarix.android.domain.translate.nugget.viewholder.TranslationVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.translate.Translation;

import java.util.Collections;
import java.util.List;

public class TranslateNuggetBinder implements ViewBinder<NuggetIdentity, HoundCommandResult> {
    private static final List<ConvoView.Type> SUPPORTED_TYPES = Collections.singletonList(ConvoView.Type.TRANSLATE_TRANSLATION_VH);

    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup parent) {
        return new TranslationVh<>(parent, convoView.getLayoutRes());
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<NuggetIdentity> item, ResponseVh holder, HoundCommandResult result) {
        Translation model;
        NuggetIdentity identity;

        identity = item.getIdentity();
        // The model comes from the result's cache keyed by identity, not from the item itself. The
        // cast below relies on the holder having been made by createViewHolder here.
        model = NuggetUtil.INSTANCE.getCachedModel(result, identity, Translation.class);

        ((TranslationVh)holder).bind(model, identity);
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_TYPES;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        // Checks membership in the fixed one-element list, so only TRANSLATE_TRANSLATION_VH
        // passes.
        return getSupportedViewTypes().contains(type);
    }
}
