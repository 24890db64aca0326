/*
 * Stores a voice list item's name text view, found in the given item view, and clears it on
 * unbind.
 */
package com.landarix.android.two.screen.settings.voice.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class VoicesViewHolder_ViewBinding implements Unbinder {
    private VoicesViewHolder target;

    public VoicesViewHolder_ViewBinding(VoicesViewHolder target, View source) {
        this.target = target;

        // Throws during construction if the item layout lacks voice_name.
        target.voiceName = Utils.findRequiredViewAsType(source, R.id.voice_name, "field 'voiceName'", TextView.class);
    }

    @Override
    public void unbind() {
        VoicesViewHolder target = this.target;
        if (target == null) {
            // Throws if bindings were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.voiceName = null;
    }
}
