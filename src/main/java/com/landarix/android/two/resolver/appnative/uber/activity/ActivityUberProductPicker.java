/*
 * Shows a list of Uber products as radio rows and returns the one the user taps. makeIntent wraps
 * the list and an optional pre-selected product, and onCreate unwraps both and restores an earlier
 * pick after recreation. onPostCreate builds one row per product and checks the initial choice.
 * Tapping a row's button stores that product as RESULT_OK and closes the screen; Done and back
 * close it keeping whatever result is already set.
 */
package com.landarix.android.two.resolver.appnative.uber.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.landarix.android.app.R;
import com.landarix.android.two.util.StatusBarUtil;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.uber.view.UberProductRow;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class ActivityUberProductPicker extends AppCompatActivity {

    private static final boolean LOG_DEBUG = false;
    private static final String EXTRA_PRE_SELECTED_ITEM = "pre_selected_item";
    private static final String EXTRA_LIST = "list";
    public static final String EXTRA_RESULT = "result";
    private List<UberCompositeProduct> uberProducts;
    private UberCompositeProduct selectedUberProduct;
    private UberProductRow selectedRow;

    public static Intent makeIntent(Context context,
            List<UberCompositeProduct> uberProducts,
            UberCompositeProduct selectedProduct) {
        Intent intent = new Intent(
                context, ActivityUberProductPicker.class);
        intent.putExtra(EXTRA_LIST, HoundParcels.wrap(uberProducts));
        intent.putExtra(EXTRA_PRE_SELECTED_ITEM, HoundParcels.wrap(selectedProduct));
        return intent;
    }

    public static UberCompositeProduct parseProduct(Intent intent) {
        return (UberCompositeProduct) HoundParcels.unwrap(intent.getParcelableExtra(EXTRA_RESULT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.tintStatusBar(this,
                getWindow(),
                R.style.TwoThemeTranslucent,
                R.color.status_bar_bg, false);
        // Starts as cancel, so Done or back without a tap reports RESULT_CANCELED unless a
        // restored pick below replaces it.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.v_uber_product_picker);
        uberProducts = HoundParcels.unwrap(getIntent().getParcelableArrayListExtra(EXTRA_LIST));
        selectedUberProduct = (UberCompositeProduct) HoundParcels.unwrap(getIntent().getParcelableExtra(EXTRA_PRE_SELECTED_ITEM));
        // After recreation the saved pick replaces the pre-selected one and is reported as
        // RESULT_OK. Because the pre-selected product is saved even when nothing was tapped,
        // rotating and then pressing Done returns that product with RESULT_OK.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_PRE_SELECTED_ITEM)) {
                selectedUberProduct = (UberCompositeProduct) HoundParcels.unwrap(savedInstanceState.getParcelable(EXTRA_PRE_SELECTED_ITEM));

                Intent data = new Intent();
                data.putExtra(EXTRA_RESULT, HoundParcels.wrap(selectedUberProduct));
                setResult(RESULT_OK, data);
            }
        }

        ViewUtil.setTextViewText(this, R.id.tv_title,
                getString(R.string.v_uber_product_picker_title));


        View btnDone = findViewById(R.id.tv_done);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ViewGroup listContainer = (ViewGroup)findViewById(R.id.list_container);

        for (UberCompositeProduct uberProduct : uberProducts) {
            UberProductRow uberProductRow = new UberProductRow(this);
            uberProductRow.setActionLayout(R.layout.v_uber_product_row_radio_btn);

            RadioButton radioButton = uberProductRow.findViewById(R.id.btn_radio);
            // The radio button is kept as a tag under its own id so the listener can uncheck the
            // previous row without another lookup.
            uberProductRow.setTag(R.id.btn_radio, radioButton);
            uberProductRow.populateView(uberProduct);
            uberProductRow.setInteractionListener(interactionListener);

            // A given pre-selected product wins, matched by product id; a product's own isSelected
            // flag counts only when none was given. If several rows match, each one's radio is
            // checked but selectedRow ends as the last of them.
            boolean isSelected = false;

            if (selectedUberProduct != null) {
                if (selectedUberProduct.getProductId().equals(uberProduct.getProductId())) {
                    isSelected = true;
                }
            } else if (uberProduct.isSelected()){
                isSelected = true;
            }

            if (isSelected) {
                selectedRow = uberProductRow;
                radioButton.setChecked(true);
            }

            listContainer.addView(uberProductRow);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedUberProduct != null) {
            outState.putParcelable(EXTRA_PRE_SELECTED_ITEM, HoundParcels.wrap(selectedUberProduct));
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

    /**
     * Keeps at most one row expanded: expanding a row collapses the previously expanded one, and a
     * collapse clears the tracker only if it is the tracked row.
     */
    private UberProductRow.InteractionListener interactionListener = new UberProductRow.InteractionListener() {
        UberProductRow expandedRow;


        @Override
        public void onExpand(UberProductRow row) {
            if (expandedRow != null) {
                expandedRow.collapse(true);
            }
            expandedRow = row;
        }

        @Override
        public void onCollapse(UberProductRow row) {
            if (expandedRow == row) {
                expandedRow = null;
            }
        }

        // Unchecks the previous row's radio, checks the tapped one, records its product as
        // RESULT_OK and closes at once.
        @Override
        public void onButtonClick(UberProductRow row) {
            if (selectedRow != null) {
                RadioButton prevBtn = (RadioButton)selectedRow.getTag(R.id.btn_radio);
                prevBtn.setChecked(false);
            }

            selectedRow = row;
            selectedUberProduct = selectedRow.getUberProduct();
            RadioButton btn = (RadioButton)selectedRow.getTag(R.id.btn_radio);
            btn.setChecked(true);

            Intent data = new Intent();
            data.putExtra(EXTRA_RESULT, HoundParcels.wrap(selectedUberProduct));
            setResult(RESULT_OK, data);
            finish();
        }
    };

    @Override
    public void finish() {
        // Every close path here (Done, back and a row tap) goes through this, so each plays the
        // dialog_exit animation with no enter animation.
        super.finish();
        overridePendingTransition(0, R.anim.dialog_exit);
    }

    @Override
    public void onBackPressed() {
        // Routed through finish so back gets the same exit animation and leaves the result as
        // already set.
        finish();
    }
}
