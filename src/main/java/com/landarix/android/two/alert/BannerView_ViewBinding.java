/*
 * Assigns BannerView's annotated fields from views found by id under a source view, failing when a
 * view is missing or of the wrong type, and nulls those fields again on unbind.
 */
package com.landarix.android.two.alert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class BannerView_ViewBinding implements Unbinder {
    private BannerView target;

    public BannerView_ViewBinding(BannerView target) {
        // Searches the target view itself for its children.
        this(target, target);
    }

    public BannerView_ViewBinding(BannerView target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.banner_icon, "field 'icon'", ImageView.class);
        target.messageView = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'messageView'", TextView.class);
        target.bodyView = Utils.findRequiredViewAsType(source, R.id.banner_subtitle, "field 'bodyView'", TextView.class);
        target.actionView = Utils.findRequiredViewAsType(source, R.id.banner_action, "field 'actionView'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        BannerView target = this.target;
        // Target is cleared after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.messageView = null;
        target.bodyView = null;
        target.actionView = null;
        target.divider = null;
    }
}
