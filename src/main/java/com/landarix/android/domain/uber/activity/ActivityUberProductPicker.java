/*
 * Activity that lists ride products as rows and returns the one whose button the user taps.
 * makeIntent wraps the product list and the optional preselected product with HoundParcels;
 * onCreate unwraps them, and onPostCreate builds one UberProductRow per product, checking the
 * radio button of the product matching the preselection by id or, with no preselection, of each
 * product flagged selected. A tap unchecks the previous row, sets the pick as the RESULT_OK result
 * and finishes, while the Done button finishes without changing the result. The current selection
 * is saved on recreation and becomes the OK result when restored.
 */
package com.landarix.android.domain.uber.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.landarix.android.R;
import com.landarix.android.domain.uber.view.UberProductRow;
import com.landarix.android.two.activity.AbsDarkModeActivity;
import com.landarix.android.two.util.StatusBarUtil;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

/**
 * Choosing uber product option
 */
public class ActivityUberProductPicker extends AbsDarkModeActivity {

    private static final boolean LOG_DEBUG = false;
    private static final String EXTRA_PRE_SELECTED_ITEM = "pre_selected_item";
    private static final String EXTRA_LIST = "list";
    public static final String EXTRA_RESULT = "result";

    /**
     * Returns intent for choose uber product page
     */
    public static Intent makeIntent(Context context, List<UberCompositeProduct> uberProducts, UberCompositeProduct selectedProduct) {
        Intent intent = new Intent(context, ActivityUberProductPicker.class);
        intent.putExtra(EXTRA_LIST, HoundParcels.wrap(uberProducts));
        intent.putExtra(EXTRA_PRE_SELECTED_ITEM, HoundParcels.wrap(selectedProduct));
        return intent;
    }

    /**
     * Unwraps the product set under EXTRA_RESULT by a tap or by a restore in onCreate.
     */
    public static UberCompositeProduct parseProduct(Intent intent) {
        return (UberCompositeProduct) HoundParcels.unwrap(intent.getParcelableExtra(EXTRA_RESULT));
    }

    /**
     * Row whose radio button is currently checked, so a new pick can uncheck it.
     */
    private UberProductRow selectedRow;
    private List<UberCompositeProduct> uberProducts;
    /**
     * Product passed in as the preselection, replaced by a restored or tapped pick.
     */
    private UberCompositeProduct selectedUberProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.tintStatusBar(this, getWindow(),
                R.style.TwoThemeTranslucent, R.color.status_bar_bg,
                statusBarIconsDark());

        // Default result, so leaving without a pick reports a cancel.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.v_uber_product_picker);

        uberProducts = HoundParcels.unwrap(getIntent().getParcelableArrayListExtra(EXTRA_LIST));
        selectedUberProduct = (UberCompositeProduct) HoundParcels.unwrap(getIntent().getParcelableExtra(EXTRA_PRE_SELECTED_ITEM));
        // onSaveInstanceState saves any non-null selection, including one only passed in the
        // intent, so after recreation that product becomes the OK result even without a tap.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_PRE_SELECTED_ITEM)) {
            selectedUberProduct = (UberCompositeProduct) HoundParcels.unwrap(savedInstanceState.getParcelable(EXTRA_PRE_SELECTED_ITEM));
            Intent response = new Intent();
            response.putExtra(EXTRA_RESULT, HoundParcels.wrap(selectedUberProduct));
            setResult(RESULT_OK, response);
        }

        ViewUtil.setTextViewText(this, R.id.tv_title, getString(R.string.v_uber_product_picker_title));
        findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Keeps at most one row expanded: expanding a row collapses the one that was open before.
     */
    private UberProductRow.InteractionListener interactionListener = new UberProductRow.InteractionListener() {

        private UberProductRow expandedRow;

        @Override
        public void onExpand(UberProductRow uberProductRow) {
            if (expandedRow != null) {
                expandedRow.collapse(true);
            }
            this.expandedRow = uberProductRow;
        }

        @Override
        public void onCollapse(UberProductRow uberProductRow) {
            // Only the tracked row clears the reference, so a stale collapse does not forget the
            // current expanded row.
            if (expandedRow == uberProductRow) {
                this.expandedRow = null;
            }
        }

        @Override
        public void onButtonClick(UberProductRow uberProductRow) {
            if (selectedRow != null) {
                // The radio button is stored as a view tag keyed by R.id.btn_radio in
                // onPostCreate.
                RadioButton radioButton = (RadioButton) selectedRow.getTag(R.id.btn_radio);
                radioButton.setChecked(false);
            }

            selectedRow = uberProductRow;
            selectedUberProduct = selectedRow.getUberProduct();

            RadioButton radioButton = (RadioButton) selectedRow.getTag(R.id.btn_radio);
            radioButton.setChecked(true);

            Intent response = new Intent();
            response.putExtra(EXTRA_RESULT, HoundParcels.wrap(selectedUberProduct));
            setResult(RESULT_OK, response);

            finish();
        }
    };

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Rows are built here, after onCreate has set the layout and unwrapped the product list.
        ViewGroup listContainer = (ViewGroup) findViewById(R.id.list_container);

        for (UberCompositeProduct product : uberProducts) {
            UberProductRow row = new UberProductRow(this);
            row.setActionLayout(R.layout.v_uber_product_row_radio_btn);
            RadioButton radioButton = row.findViewById(R.id.btn_radio);
            // The tag lets the interaction listener reach this row's radio button later.
            row.setTag(R.id.btn_radio, radioButton);

            row.populateView(product);
            row.setInteractionListener(interactionListener);
            boolean selected = false;
            // A preselection is matched by product id; without one, each product flagged selected
            // is checked, and if several are flagged selectedRow ends as the last of them.
            if (selectedUberProduct != null) {
                selected = selectedUberProduct.getProductId().equals(product.getProductId());
            } else {
                selected = product.isSelected();
            }
            if (selected) {
                selectedRow = row;
                radioButton.setChecked(true);
            }

            listContainer.addView(row);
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
     * Every finish path, including Done, a tap and back, exits with the dialog exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.dialog_exit);
    }

    @Override
    public void onBackPressed() {
        // Finishes through the override above so the dialog exit animation is applied before the
        // default back handling.
        finish();
        super.onBackPressed();
    }
}
