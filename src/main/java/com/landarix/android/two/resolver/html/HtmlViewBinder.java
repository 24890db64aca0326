/*
 * Creates and binds HtmlVh holders for HTML_COMMAND_VH and HTML_NUGGET_VH conversation items, and
 * the shared instance comes from the application graph through get. bindViewHolder chooses where
 * the HtmlData comes from based on the item's type. It then wraps that data with
 * HtmlDataModel.make and hands it, with the item identity, to the holder.
 */
package com.landarix.android.two.resolver.html;

import android.view.ViewGroup;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.util.NuggetUtil;
import com.landarix.android.two.viewholder.HtmlVh;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.sdk.html.HtmlData;
import com.landarix.core.two.HtmlDataModel;

import java.util.Arrays;
import java.util.List;

public class HtmlViewBinder implements ViewBinder<ResultIdentity, HoundCommandResult> {

    // @formatter:off
    private static List<ConvoView.Type> supportedViewTypes = Arrays.asList(
            ConvoView.Type.HTML_COMMAND_VH,
            ConvoView.Type.HTML_NUGGET_VH
    );
    // @formatter:on

    public static HtmlViewBinder get() {
        return HoundApplication.getGraph2().getHtmlViewBinder();
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        // A null type is rejected before the list lookup.
        return type != null && supportedViewTypes.contains(type);
    }

    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup parent) {
        // The holder is inflated from the layout resource of the given ConvoView.
        return new HtmlVh(parent, convoView.getLayoutRes());
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<ResultIdentity> item, ResponseVh responseVh, HoundCommandResult terrierResult) {
        HtmlData htmlData;
        if (ConvoView.Type.HTML_COMMAND_VH == item.getViewType()) {
            // Command items read the whole-result HTMLData extra, the same field
            // CommandHtmlResolver checks before emitting this type.
            htmlData = terrierResult.getExtra("HTMLData", HtmlData.class);

        } else if (ConvoView.Type.HTML_NUGGET_VH == item.getViewType()) {
            // Nugget items are cast to NuggetIdentity, which is what NuggetHtmlResolver attaches
            // to them. Its nugget position selects which nugget's HtmlData model is read.
            NuggetIdentity nuggetIdentity = (NuggetIdentity) item.getIdentity();
            int nuggetPos = nuggetIdentity.getNuggetPosition();
            htmlData = NuggetUtil.INSTANCE.getModel(terrierResult, nuggetPos, HtmlData.class);

        } else {
            // Any other type reaches HtmlDataModel.make with null data.
            htmlData = null;
        }

        HtmlDataModel htmlDataModel = HtmlDataModel.make(htmlData);

        HtmlVh htmlVh = (HtmlVh) responseVh;
        htmlVh.bind(htmlDataModel, item.getIdentity());
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return supportedViewTypes;
    }
}
