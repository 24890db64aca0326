/*
 * Assigns an accent list item's flag image and title text from the item view passed in, and clears
 * both in unbind.
 */
package com.landarix.android.two.screen.settings.voice.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class AccentsViewHolder_ViewBinding implements Unbinder {
    private AccentsViewHolder target;

    /**
     * There is no single-argument form, so the caller always supplies the item's root view.
     */
    public AccentsViewHolder_ViewBinding(AccentsViewHolder target, View source) {
        this.target = target;

        target.accentFlag = Utils.findRequiredViewAsType(source, R.id.accent_flag, "field 'accentFlag'", ImageView.class);
        target.accentTitle = Utils.findRequiredViewAsType(source, R.id.accent_title, "field 'accentTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AccentsViewHolder target = this.target;
        // Throws if bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.accentFlag = null;
        target.accentTitle = null;
    }
}
