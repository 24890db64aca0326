/*
 * Binds the snooze_row layout, a LinearLayout with an option label and an AppCompatRadioButton.
 * Callers inflate it detached or into a parent, or bind an existing row. In every case bind finds
 * both children and keeps references to them for direct access.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SnoozeRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HoundTextView option;

    @NonNull
    public final AppCompatRadioButton radioBtn;

    private SnoozeRowBinding(@NonNull LinearLayout rootView, @NonNull HoundTextView option,
            @NonNull AppCompatRadioButton radioBtn) {
        this.rootView = rootView;
        this.option = option;
        this.radioBtn = radioBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnoozeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnoozeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards keeps the returned view as the row itself
        // rather than parent; addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.snooze_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnoozeRowBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets both lookups share one error exit, and id tells it which one
        // failed; it holds R.id.radio_btn when the label exists but the button does not.
        missingId: {
            id = R.id.option;
            HoundTextView option = ViewBindings.findChildViewById(rootView, id);
            if (option == null) {
                break missingId;
            }

            id = R.id.radio_btn;
            AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn == null) {
                break missingId;
            }

            // The cast to LinearLayout comes last; a row whose root is another type fails here
            // with ClassCastException.
            return new SnoozeRowBinding((LinearLayout) rootView, option, radioBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
