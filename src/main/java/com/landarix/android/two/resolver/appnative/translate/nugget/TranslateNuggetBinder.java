/*
 * Creates and fills the view holder for translation nuggets. createViewHolder makes a
 * TranslationVh from the view's layout resource. bindViewHolder looks up the Translation model
 * cached in the result at the identity's nugget position and passes it, with the identity, to that
 * holder. Only the TRANSLATE_TRANSLATION_VH type is reported as supported.
 */
package com.landarix.android.two.resolver.appnative.translate.nugget;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.util.NuggetUtils;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.translate.TranslationVh;
import com.landarix.core.two.translate.Translation;

import java.util.Collections;
import java.util.List;

public class TranslateNuggetBinder implements ViewBinder<NuggetIdentity, TerrierResult> {

    /**
     * Collections.singletonList is immutable, so callers of getSupportedViewTypes cannot add types
     * to it.
     */
    private static final List<ConvoView.Type> SUPPORTED_TYPES = Collections.singletonList(ConvoView.Type.TRANSLATE_TRANSLATION_VH);

    @Nullable
    @Override
    public ResponseVh createViewHolder(ConvoView view, ViewGroup viewGroup) {
        // The view type is not checked here; the holder is always a TranslationVh, which the cast
        // in bindViewHolder depends on.
        return new TranslationVh<>(viewGroup, view.getLayoutRes());
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<NuggetIdentity> item, ResponseVh viewHolder, TerrierResult terrierResult) {
        final NuggetIdentity identity = item.getIdentity();
        // The model is fetched by the identity's nugget position with Translation as the expected
        // class, so the item must carry the identity that the translate nugget source attached.
        final Translation translation = NuggetUtils.getCachedModel(terrierResult,
                identity.getNuggetPosition(), identity, Translation.class);

        ((TranslationVh) viewHolder).bind(translation, identity);
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_TYPES;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type viewType) {
        // Reads the same list getSupportedViewTypes returns, so a type added to SUPPORTED_TYPES is
        // reported by both methods.
        return getSupportedViewTypes().contains(viewType);
    }
}
