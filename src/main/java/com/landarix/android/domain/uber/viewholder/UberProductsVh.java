/*
 * Renders a products result by adding one product row per product to a container. When the current
 * conversation state has Uber context, each row also gets a book button and a listener shared by
 * every row from the same bind. That listener keeps at most one row expanded, and on a button
 * press it stores the chosen product in the conversation before issuing a booking query. reset
 * removes the rows so the next bind starts empty.
 */
package com.landarix.android.domain.uber.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.uber.util.UberHoundifyUtil;
import com.landarix.android.domain.uber.util.UberUtil;
import com.landarix.android.domain.uber.view.UberProductRow;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberProductsResult;

import java.util.List;

public class UberProductsVh extends ResponseVh<UberProductsResult, ResultIdentity> {

    ViewGroup productsContainer;

    public UberProductsVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
        productsContainer = itemView.findViewById(R.id.uber_products_container);
    }

    @Override
    public void reset() {
        super.reset();
        // bind only appends rows, so without this a reused holder would show the products of every
        // earlier bind.
        productsContainer.removeAllViews();
    }

    @Override
    public void bind(UberProductsResult result, ResultIdentity identity) {
        super.bind(result, identity);

        Context context = itemView.getContext();
        // There is one listener per bind, shared by all rows, so expandedRow can track expansion
        // across the whole list.
        UberProductRowListener rowListener = new UberProductRowListener(result);

        List<UberCompositeProduct> productList = result.getUberProductList();
        int count = productList.size();

        // The conversation state is read once and the same snapshot decides the row mode for every
        // product.
        JsonNode convoState = ConvoRenderer.get().getConvoSnapshot().getConversationState();

        for (int i=0; i < count; i++) {
            UberCompositeProduct product = productList.get(i);

            UberProductRow row = new UberProductRow(context);
            row.populateView(product);
            // Without Uber context, rows get no action layout or listener and are display-only.
            if(UberUtil.hasUberContext(convoState)) {
                row.setActionLayout(R.layout.v_uber_product_row_book_btn);
                row.setInteractionListener(rowListener);
            }

            productsContainer.addView(row);
        }
    }

    private static class UberProductRowListener implements UberProductRow.InteractionListener {

        private final UberProductsResult uberProductsResult;
        /**
         * This holds the single expanded row, or null when none is expanded.
         */
        private UberProductRow expandedRow;

        UberProductRowListener(UberProductsResult uberProductsResult) {
            this.uberProductsResult = uberProductsResult;
        }

        @Override
        public void onExpand(UberProductRow row) {
            // Expanding row B while A is expanded collapses A first, and then B becomes the
            // tracked row.
            if (expandedRow != null && expandedRow != row) {
                expandedRow.collapse(true);
            }

            expandedRow = row;
        }

        @Override
        public void onCollapse(UberProductRow row) {
            // Only the tracked row clears the state, so a late collapse of A after B expanded
            // leaves B tracked.
            if (expandedRow != null && expandedRow == row) {
                expandedRow = null;
            }
        }

        @Override
        public void onButtonClick(UberProductRow row) {
            UberCompositeProduct product = row.getUberProduct();

            // The conversation data is updated before the query runs, so the query executes with
            // this product already stored.
            UberUtil.updateConvoUberRequestData(ConvoRenderer.get(), product);

            String productName = product.getDisplayName().toLowerCase();
            int queryResId;

            // A display name of "UberX" becomes "uberx" and contains "uber", so the short query
            // string is used. "Black" becomes "black" and gets the longer form. Either way the
            // lowercased name fills the string's argument.
            if (productName.contains("uber")) {
                queryResId = R.string.two_uber_booking_display_query_short;
            } else {
                queryResId = R.string.two_uber_booking_display_query;
            }

            String query = HoundApplication.getGraph().getContext().getString(queryResId, productName);

            UberHoundifyUtil.INSTANCE.executeUberRequestOngoingQuery(OmniSearchCallback.get(), query);
        }

        private List<UberCompositeProduct> getProductList() {
            return uberProductsResult.getUberProductList();
        }

    }
}
