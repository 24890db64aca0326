/*
 * Binds the registration screen's title, subtitle, scene container, bottom button and logo into
 * the fragment and clears them on unbind. Views are looked up once in the constructor, and unbind
 * nulls the same five fields.
 */
package com.landarix.android.two.auth;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miderio.android.utils.view.font.HoundTextView;

public final class RegistrationFragment_ViewBinding implements Unbinder {
    private RegistrationFragment target;

    public RegistrationFragment_ViewBinding(RegistrationFragment target, View source) {
        this.target = target;

        // The unqualified R here is butterknife.R from the imports, so only the title id is taken
        // from that class, while the other four ids name the app's R class in full.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", HoundTextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.subtitle, "field 'subtitle'", HoundTextView.class);
        target.sceneLayout = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.scene_layout, "field 'sceneLayout'", FrameLayout.class);
        target.bottomButton = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.bottom_button, "field 'bottomButton'", HoundTextView.class);
        target.houndLogo = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.hound_logo, "field 'houndLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        RegistrationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A repeated unbind throws because target is already null.
        this.target = null;

        target.title = null;
        target.subtitle = null;
        target.sceneLayout = null;
        target.bottomButton = null;
        target.houndLogo = null;
    }
}
