/*
 * Binds the voice panel's search button and rings view, searching the panel's own children.
 */
package com.landarix.android.two.searchui.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class PulsingVoiceView_ViewBinding implements Unbinder {
    private PulsingVoiceView target;

    public PulsingVoiceView_ViewBinding(PulsingVoiceView target) {
        // The custom view serves as its own root, so its children must already be inflated when
        // this runs.
        this(target, target);
    }

    public PulsingVoiceView_ViewBinding(PulsingVoiceView target, View source) {
        this.target = target;

        target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", HoundSearchButton.class);
        target.ringsView = Utils.findRequiredViewAsType(source, R.id.ring_view, "field 'ringsView'", RingsView.class);
    }

    @Override
    public void unbind() {
        PulsingVoiceView target = this.target;
        // Throws if bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchButton = null;
        target.ringsView = null;
    }
}
