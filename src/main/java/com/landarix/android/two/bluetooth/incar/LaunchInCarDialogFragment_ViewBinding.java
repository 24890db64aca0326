/*
 * Binds the in-car launch dialog's message text and its two answer buttons into the fragment and
 * clears them on unbind.
 */
package com.landarix.android.two.bluetooth.incar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class LaunchInCarDialogFragment_ViewBinding implements Unbinder {
    private LaunchInCarDialogFragment target;

    public LaunchInCarDialogFragment_ViewBinding(LaunchInCarDialogFragment target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.launch_in_car_content, "field 'content'", TextView.class);
        // Both buttons are bound as plain View with no click listener here, so their handling must
        // be set up by the fragment.
        target.noButton = Utils.findRequiredView(source, R.id.launch_in_car_no, "field 'noButton'");
        target.yesButton = Utils.findRequiredView(source, R.id.launch_in_car_yes, "field 'yesButton'");
    }

    @Override
    public void unbind() {
        LaunchInCarDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a second unbind throws IllegalStateException.
        this.target = null;

        target.content = null;
        target.noButton = null;
        target.yesButton = null;
    }
}
