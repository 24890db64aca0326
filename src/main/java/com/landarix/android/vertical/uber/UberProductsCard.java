/*
 * Shows a card listing Uber products, one expandable row per product, and turns a pressed book
 * button into request data in the client state. The products result travels in the fragment
 * arguments: newInstance wraps it, and onCreate unwraps it before onCreateCardView builds the
 * rows. A button click records the row and asks the vertical callbacks for a request-data sync.
 * The next onUpdateClientState writes the product id and pickup location under the request-data
 * key and then clears the selection.
 */
package com.landarix.android.vertical.uber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.uber.view.UberProductRow;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberProductsResult;
import com.landarix.core.model.uber.UberRequestData;

public class UberProductsCard extends ResponseVerticalPage {

    /**
     * Arguments key under which the wrapped products result is stored.
     */
    private static final String KEY_VERTICAL_DATA = "com.landarix.android.data";

    private UberProductsResult uberProductsResult;

    /**
     * expandedRow is the one row currently open. selectedRow is the row whose button was pressed
     * and is still waiting to be sent with the next client-state update.
     */
    private UberProductRow expandedRow;
    private UberProductRow selectedRow;

    public static UberProductsCard newInstance(UberProductsResult uberProductsResult) {
        UberProductsCard card = new UberProductsCard();

        Bundle args = new Bundle();
        args.putParcelable(KEY_VERTICAL_DATA,  HoundParcels.wrap(uberProductsResult));
        card.setArguments(args);

        return card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects the arguments set by newInstance, and casts the unwrapped value back to the
        // products result.
        uberProductsResult = (UberProductsResult) HoundParcels.unwrap(getArguments()
                .getParcelable(KEY_VERTICAL_DATA));
    }

    @Override
    public String getContentType() {
        return CommandKind.UberCommand.name();
    }

    @Override
    public String getSubContentType() {
        return UberCommand.PRODUCTS;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v_uber_show_products, container, false);

        ViewGroup contentView = (ViewGroup) view.findViewById(R.id.content_container);

        // Builds one row per product, and all rows share one listener so expansion and selection
        // are tracked across rows.
        for (UberCompositeProduct uberCompositeProduct : uberProductsResult.getUberProductList()) {
            UberProductRow productRow = new UberProductRow(getContext());
            productRow.setActionLayout(R.layout.v_uber_product_row_book_btn);
            productRow.populateView(uberCompositeProduct);
            productRow.setInteractionListener(interactionListener);

            contentView.addView(productRow);
        }

        return view;
    }

    @Override
    public void onUpdateClientState(ClientState clientState) {
        // The selection is consumed once: after writing, selectedRow is cleared so later updates
        // do not repeat the request.
        if (selectedRow != null) {
            UberCompositeProduct uberCompositeProduct = selectedRow.getUberProduct();

            UberRequestData uberRequestData = new UberRequestData();
            uberRequestData.setProductId(uberCompositeProduct.getProductId());
            uberRequestData.setPickupLocation(getPickupLocation());

            clientState.setExtraField(UberConstants.Key.UBER_REQUEST_DATA,
                    HoundMapper.get().writeValueAsNode(uberRequestData));
            selectedRow = null;
        }

        // Dev settings are added on every update, whether or not a row was selected.
        UberUtil.updateClientDevSettings(clientState);

        super.onUpdateClientState(clientState);
    }

    /**
     * Takes the pickup from the products spec first, then from the estimates spec, and returns
     * null when neither spec is present.
     */
    private MapLocationSpec getPickupLocation() {
        if (uberProductsResult.getUberProductsSpec() != null) {
            return uberProductsResult.getUberProductsSpec().getPickupLocation();
        } else if (uberProductsResult.getUberEstimatesSpec() != null) {
            return uberProductsResult.getUberEstimatesSpec().getPickupLocation();
        }

        return null;
    }

    private final UberProductRow.InteractionListener interactionListener
            = new UberProductRow.InteractionListener() {
        @Override
        public void onExpand(UberProductRow row) {
            // Only one row stays expanded at a time
            if (expandedRow != null && expandedRow != row) {
                expandedRow.collapse(true);
            }

            expandedRow = row;
        }

        @Override
        public void onCollapse(UberProductRow row) {
            // Clears the record only when the collapsing row is the open one, so a collapse of any
            // other row cannot wipe the record of the open one.
            if (expandedRow != null && expandedRow == row) {
                expandedRow = null;
            }
        }

        @Override
        public void onButtonClick(UberProductRow row) {
            // Stored first so the chosen product is available when onUpdateClientState next runs.
            selectedRow = row;
            UberUtil.performUberRequestDataSync(getVerticalCallbacks());
        }

    };

}
