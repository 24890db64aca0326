/*
 * Renders the condensed image-search card. createViewHolder builds an ImageSearchVh for whatever
 * view it is given, and bindViewHolder fills it with the ImageNuggetModel at the identity's nugget
 * position. A single list holding only IMAGE_COND_VH backs both getSupportedViewTypes and
 * isTypeSupported.
 */
package com.landarix.android.two.resolver.appnative.image;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.util.NuggetUtils;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.image.ImageSearchVh;
import com.landarix.core.two.image.ImageNuggetModel;

import java.util.Arrays;
import java.util.List;

public class ImageBinder implements ViewBinder<NuggetIdentity, TerrierResult> {

    /**
     * Arrays.asList gives a fixed-size list, and callers of getSupportedViewTypes receive this
     * same instance, so adding or removing elements throws UnsupportedOperationException.
     */
    private static final List<ConvoView.Type> supported = Arrays.asList(ConvoView.Type.IMAGE_COND_VH);

    /**
     * The view type is not checked here, so a holder is created for any view passed in.
     */
    @Nullable
    @Override
    public ResponseVh createViewHolder(@NonNull ConvoView convoView, @NonNull ViewGroup container) {
        return new ImageSearchVh(container, convoView.getLayoutRes());
    }

    /**
     * The cast requires a holder built by createViewHolder; any other holder type throws
     * ClassCastException.
     */
    @Override
    public void bindViewHolder(@NonNull ConvoResponse.Item<NuggetIdentity> responseItem,
                               @NonNull ResponseVh responseVh, @NonNull TerrierResult terrierResult) {
        // The image model is read at the identity's nugget position in the result.
        ImageNuggetModel model = NuggetUtils.getModel(terrierResult, responseItem.getIdentity().getNuggetPosition(), ImageNuggetModel.class);
        ((ImageSearchVh) responseVh).bind(model, responseItem.getIdentity());
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return supported;
    }

    @Override
    public boolean isTypeSupported(@NonNull ConvoView.Type type) {
        return supported.contains(type);
    }
}
