/*
 * Shows a list of ride products as radio rows and returns the one the user picks. start packs the
 * list and an optional preselected product into the intent as wrapped parcelables, and onCreate
 * unwraps them. onPostCreate builds one UberProductRow per product and checks the row that matches
 * the preselection by product id, or else the row flagged as selected. Tapping a row's button
 * moves the check, sets the chosen product as RESULT_OK data and closes, and at most one row stays
 * expanded at a time. The current choice survives recreation through saved state, and every close
 * plays the dialog exit animation.
 */
package com.landarix.android.vertical.uber.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.uber.view.UberProductRow;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class ActivityUberProductPicker extends AppCompatActivity {
    public static final String EXTRA_RESULT = "result";

    private static final String EXTRA_LIST = "list";
    private static final String EXTRA_PRE_SELECTED_ITEM = "pre_selected_item";

    private static final boolean LOG_DEBUG = false;

    private List<UberCompositeProduct> uberProducts;
    private UberCompositeProduct selectedUberProduct;
    private UberProductRow selectedRow;

    /**
     * Launches from the parent fragment when the caller is nested, so the parent gets
     * onActivityResult, then plays the dialog enter animation on the hosting activity.
     */
    public static void start(Fragment fragment, int requestCode, List<UberCompositeProduct> products, UberCompositeProduct selectedProduct) {
        Intent intent = new Intent(fragment.getContext(), ActivityUberProductPicker.class);
        intent.putExtra(EXTRA_LIST, HoundParcels.wrap(products));
        intent.putExtra(EXTRA_PRE_SELECTED_ITEM, HoundParcels.wrap(selectedProduct));

        Fragment startFrag = fragment;
        if (fragment.getParentFragment() != null) {
            startFrag = fragment.getParentFragment();
        }

        startFrag.startActivityForResult(intent, requestCode);
        startFrag.getActivity().overridePendingTransition(R.anim.dialog_enter, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Closing without a pick (Done or back) reports a cancel, unless a restored selection
        // below replaces it.
        setResult(RESULT_CANCELED);

        setContentView(R.layout.v_uber_product_picker);

        uberProducts = HoundParcels.unwrap(getIntent().getParcelableArrayListExtra(EXTRA_LIST));

        Parcelable preSelectedParcelable = getIntent().getParcelableExtra(EXTRA_PRE_SELECTED_ITEM);
        // The preselected product may be absent; the cast assumes any wrapped value is an
        // UberCompositeProduct.
        selectedUberProduct = (UberCompositeProduct) HoundParcels.unwrap(preSelectedParcelable);

        // a selection saved before recreation wins over the one passed in, and is reported as the result
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_PRE_SELECTED_ITEM)) {
            preSelectedParcelable = savedInstanceState.getParcelable(EXTRA_PRE_SELECTED_ITEM);
            selectedUberProduct = (UberCompositeProduct) HoundParcels.unwrap(preSelectedParcelable);

            Intent intent = new Intent();
            intent.putExtra(EXTRA_RESULT, HoundParcels.wrap(selectedUberProduct));
            setResult(RESULT_OK, intent);
        }

        // Sets Title of Activity
        ViewUtil.setTextViewText(this, R.id.tv_title, getString(R.string.v_uber_product_picker_title));

        findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Rows are built here, after onCreate has unwrapped the list and any restored selection.
        ViewGroup container = findViewById(R.id.list_container);

        for (UberCompositeProduct product : uberProducts) {
            UberProductRow productRow = new UberProductRow(this);
            productRow.setActionLayout(R.layout.v_uber_product_row_radio_btn);

            RadioButton btn = productRow.findViewById(R.id.btn_radio);
            // The radio button is kept as a tag on its row, so the listener can uncheck the
            // previous row without searching its views.
            productRow.setTag(R.id.btn_radio, btn);

            productRow.populateView(product);
            productRow.setInteractionListener(interactionListener);


            // An explicit selection decides by product id, and only when there is none does the
            // product's own selected flag count. Example: with preselected id B and products A
            // (flagged) and B, only B is checked.
            boolean expectedToBeSelected = false;
            if (selectedUberProduct != null) {
                expectedToBeSelected = selectedUberProduct.getProductId().equals(product.getProductId());
            } else if (product.isSelected()) {
                expectedToBeSelected = true;
            }

            if (expectedToBeSelected) {
                selectedRow = productRow;
                btn.setChecked(true);
            }

            container.addView(productRow);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // With no selection nothing is saved, so onCreate falls back to the intent's preselection
        // and keeps RESULT_CANCELED.
        if (selectedUberProduct != null) {
            Parcelable preSelectedParcelable = HoundParcels.wrap(selectedUberProduct);
            outState.putParcelable(EXTRA_PRE_SELECTED_ITEM, preSelectedParcelable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied here, so Done, back and a pick all use it.
        overridePendingTransition(0, R.anim.dialog_exit);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private UberProductRow.InteractionListener interactionListener = new UberProductRow.InteractionListener() {

        @Override
        public void onExpand(UberProductRow expandedView) {
            // Expanding a row first collapses the one expanded before it.
            if (expandedRow != null) {
                expandedRow.collapse(true);
            }
            expandedRow = expandedView;
        }

        @Override
        public void onCollapse(UberProductRow collapsingView) {
            // Clears the reference only if the collapsing row is the tracked one, so collapsing an
            // older row does not lose track of the current one.
            if (expandedRow == collapsingView) {
                expandedRow = null;
            }
        }

        private UberProductRow expandedRow;

        @Override
        public void onButtonClick(UberProductRow sourceView) {

            // The rows are not in a RadioGroup, so the earlier choice is unchecked by hand to keep
            // one radio checked.
            if (selectedRow != null) {
                RadioButton btn = (RadioButton) selectedRow.getTag(R.id.btn_radio);
                btn.setChecked(false);
            }

            selectedRow = sourceView;
            selectedUberProduct = selectedRow.getUberProduct();

            RadioButton btn = (RadioButton) sourceView.getTag(R.id.btn_radio);
            btn.setChecked(true);

            // A pick returns at once with RESULT_OK and the wrapped product under EXTRA_RESULT.
            Intent intent = new Intent();
            intent.putExtra(EXTRA_RESULT, HoundParcels.wrap(selectedUberProduct));
            setResult(RESULT_OK, intent);

            finish();
        }
    };
}
