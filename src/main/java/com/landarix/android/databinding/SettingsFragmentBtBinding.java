/*
 * Gives typed access to the settings_fragment_bt layout, a ScrollView holding the scoDevices text
 * and the scoRow SettingsRowView. Callers inflate detached or attached through the inflate
 * overloads, or bind an existing view. Every path ends in bind, which locates both children and
 * casts the root to ScrollView.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.screen.settings.view.SettingsRowView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SettingsFragmentBtBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final HoundTextView scoDevices;

    @NonNull
    public final SettingsRowView scoRow;

    private SettingsFragmentBtBinding(@NonNull ScrollView rootView,
            @NonNull HoundTextView scoDevices, @NonNull SettingsRowView scoRow) {
        this.rootView = rootView;
        this.scoDevices = scoDevices;
        this.scoRow = scoRow;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsFragmentBtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsFragmentBtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so parent only supplies layout parameters; the optional
        // addView afterwards attaches the root, and that call needs parent to be non-null.
        View root = inflater.inflate(R.layout.settings_fragment_bt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsFragmentBtBinding bind(@NonNull View rootView) {
        int id;
        // id records the ID being searched so the shared exit after the block can name whichever
        // view was missing.
        missingId: {
            id = R.id.sco_devices;
            HoundTextView scoDevices = ViewBindings.findChildViewById(rootView, id);
            if (scoDevices == null) {
                break missingId;
            }

            id = R.id.sco_row;
            SettingsRowView scoRow = ViewBindings.findChildViewById(rootView, id);
            if (scoRow == null) {
                break missingId;
            }

            // Both children were found; the cast throws ClassCastException if the view passed to
            // bind is not a ScrollView.
            return new SettingsFragmentBtBinding((ScrollView) rootView, scoDevices, scoRow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
