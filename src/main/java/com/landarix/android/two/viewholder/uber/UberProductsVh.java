/*
 * Renders the ride products result as a vertical list of product rows inside one container. bind
 * adds one row per product, and only when the conversation state carries a ride-request context
 * does it give each row a booking button and a shared listener. That listener keeps at most one
 * row expanded and, on a booking button tap, stores the chosen product in the conversation's
 * request data and runs a follow-up query naming the product.
 */
package com.landarix.android.two.viewholder.uber;

import android.content.Context;
import android.view.ViewGroup;

import butterknife.BindView;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.uber.util.UberHoundifyUtil;
import com.landarix.android.two.viewholder.uber.util.UberUtil;
import com.landarix.android.two.viewholder.uber.view.UberProductRow;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberProductsResult;

import java.util.List;

public class UberProductsVh extends ResponseVh<UberProductsResult, ResultIdentity> {

    @BindView(R.id.uber_products_container)
    ViewGroup productsContainer;

    public UberProductsVh(ViewGroup parent, int resId) {
        super(parent, resId);
    }

    /**
     * bind only appends rows, so clearing here keeps a reused holder from showing the previous
     * result's rows as well.
     */
    @Override
    public void reset() {
        super.reset();
        productsContainer.removeAllViews();
    }

    @Override
    public void bind(UberProductsResult model, ResultIdentity identity) {
        super.bind(model, identity);
        Context context = itemView.getContext();
        // One listener instance is shared by every row, which is what lets it collapse the
        // previously expanded row.
        UberProductRowListener listener = new UberProductRowListener(model);
        List<UberCompositeProduct> uberProducts = model.getUberProductList();
        int numProducts = uberProducts.size();
        JsonNode conversationState = ConvoRenderer.get().getConvoSnapshot().getConversationState();
        for (int i = 0; i < numProducts; i++) {
            UberCompositeProduct uberProduct = uberProducts.get(i);
            UberProductRow productRowView = new UberProductRow(context);
            productRowView.populateView(uberProduct);
            // Uses the same conversation state for every row, so either all rows get booking
            // buttons or none do.
            boolean isUberRequestWidgetContext = UberUtil.hasUberContext(conversationState);
            if (isUberRequestWidgetContext) {
                productRowView.setActionLayout(R.layout.v_uber_product_row_book_btn);
                productRowView.setInteractionListener(listener);
            }

            uberProduct.getPickUpEstimateInSeconds();
            productsContainer.addView(productRowView);

        }
    }

    /**
     * Holds the single currently expanded row, or null when none is.
     */
    private static class UberProductRowListener implements UberProductRow.InteractionListener {

        private UberProductRow expandedRow;
        private UberProductsResult uberProductsResult;

        UberProductRowListener(UberProductsResult uberProductsResult) {
            this.uberProductsResult = uberProductsResult;
        }

        @Override
        public void onExpand(UberProductRow expandedRow) {
            // Expanding a different row collapses the old one; re-expanding the same row leaves it
            // alone.
            if (this.expandedRow != null && this.expandedRow != expandedRow) {
                this.expandedRow.collapse(true);
            }

            this.expandedRow = expandedRow;
        }

        @Override
        public void onCollapse(UberProductRow collapsedRow) {
            // Only the tracked row clears the reference; collapsing some other row does not.
            if (this.expandedRow != null && this.expandedRow == collapsedRow) {
                this.expandedRow = null;
            }
        }

        @Override
        public void onButtonClick(UberProductRow uberProductRow) {
            UberCompositeProduct uberProduct = uberProductRow.getUberProduct();

            UberUtil.updateConvoUberRequestData(ConvoRenderer.get(), uberProduct);

            String productName = uberProduct.getDisplayName();
            productName = productName.toLowerCase();
            // Names already containing "uber" use the short wording, e.g. "UberX" becomes "uberx"
            // and picks the short string.
            int queryResId = productName.contains("uber")
                    ? R.string.two_uber_booking_display_query_short
                    : R.string.two_uber_booking_display_query;

            Context context = HoundApplication.getGraph().getContext();
            String displayedQuery = context.getString(queryResId, productName);

            OmniSearchCallback omniSearchCallback = OmniSearchCallback.get();
            UberHoundifyUtil.executeUberRequestOngoingQuery(omniSearchCallback, displayedQuery);

        }

        private List<UberCompositeProduct> getProductList() {
            return uberProductsResult.getUberProductList();
        }
    }
}
