/*
 * Binds the selectable_single_line_row_item layout, a CheckBox plus the tvPrimary HoundTextView,
 * for a caller that already owns the row container. The layout is added directly to that
 * container, which then serves as the root, and bind requires both children under it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SelectableSingleLineRowItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final HoundTextView tvPrimary;

    private SelectableSingleLineRowItemBinding(@NonNull View rootView,
            @NonNull CheckBox checkbox, @NonNull HoundTextView tvPrimary) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.tvPrimary = tvPrimary;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableSingleLineRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Parent is mandatory here because the layout's views are attached to it and it becomes
        // the binding root; this class offers no detached inflate.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.selectable_single_line_row_item, parent);
        return bind(parent);
    }

    @NonNull
    public static SelectableSingleLineRowItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in a fixed order, checkbox then tv_primary, and the first missing one stops
        // the search; id then names that view in the thrown message, so a row lacking both reports
        // only the checkbox.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tv_primary;
            HoundTextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimary == null) {
                break missingId;
            }

            return new SelectableSingleLineRowItemBinding(rootView, checkbox, tvPrimary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
