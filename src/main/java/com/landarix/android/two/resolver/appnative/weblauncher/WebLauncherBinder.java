/*
 * Supplies and fills the conversation card for web-launcher results. createViewHolder builds a
 * WebLauncherVh from the view's layout resource, and bindViewHolder maps the result's extra fields
 * into a WebLauncherModel and hands it, with the item's identity, to that holder. WEB_LAUNCHER_VH
 * is the only view type it claims.
 */
package com.landarix.android.two.resolver.appnative.weblauncher;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.weblauncher.WebLauncherVh;
import com.landarix.core.HoundMapper;
import com.landarix.core.two.weblauncher.WebLauncherModel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class WebLauncherBinder implements ViewBinder<CommandIdentity, TerrierResult> {
    private static final List<ConvoView.Type> SUPPORTED_TYPES = Arrays.asList(
            ConvoView.Type.WEB_LAUNCHER_VH
    );

    // ViewBinder
    @Override
    @Nullable
    public ResponseVh createViewHolder(ConvoView viewData, ViewGroup parent) {
        return new WebLauncherVh(viewData.getLayoutRes(), parent);
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<CommandIdentity> item, ResponseVh holder, TerrierResult result) {
        CommandIdentity identity = item.getIdentity();
        // A null result reaches bind as a null model rather than stopping here.
        WebLauncherModel model = getModel(result);
        ((WebLauncherVh) holder).bind(model, identity);
    }

    /**
     * Maps the whole extras map, not a single key, into the model; returns null without calling
     * the mapper when there is no result.
     */
    private WebLauncherModel getModel(TerrierResult result) {
        if (result == null) {
            return null;
        }
        Map<String, Object> extras = result.getExtraFields();
        return HoundMapper.get().read(extras, WebLauncherModel.class);
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORTED_TYPES;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return SUPPORTED_TYPES.contains(type);
    }
}
