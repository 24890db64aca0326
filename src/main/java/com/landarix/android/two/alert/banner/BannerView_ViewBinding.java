/*
 * Binds the banner's child views into the BannerView fields and clears them again on unbind. The
 * constructor looks up each view by id and stores it on the target, and unbind nulls the same
 * fields. The binding stays live until unbind is called, which is allowed only once.
 */
package com.landarix.android.two.alert.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class BannerView_ViewBinding implements Unbinder {
    private BannerView target;

    public BannerView_ViewBinding(BannerView target) {
        // The banner passes itself as the source, so the ids are searched within its own view
        // hierarchy.
        this(target, target);
    }

    public BannerView_ViewBinding(BannerView target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.banner_icon, "field 'icon'", ImageView.class);
        target.messageView = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'messageView'", TextView.class);
        target.bodyView = Utils.findRequiredViewAsType(source, R.id.banner_subtitle, "field 'bodyView'", TextView.class);
        target.dismiss = Utils.findRequiredViewAsType(source, R.id.banner_dismiss, "field 'dismiss'", TextView.class);
        target.actionView = Utils.findRequiredViewAsType(source, R.id.banner_action, "field 'actionView'", TextView.class);
        // Stored as a plain View with no type check, unlike the other five fields.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        BannerView target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.messageView = null;
        target.bodyView = null;
        target.dismiss = null;
        target.actionView = null;
        target.divider = null;
    }
}
