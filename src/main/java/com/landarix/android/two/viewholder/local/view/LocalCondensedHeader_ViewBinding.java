/*
 * ButterKnife binding for LocalCondensedHeader: the constructor looks up each required child in
 * source by id and assigns it to the header's fields, and unbind sets those fields and its own
 * target to null. Calling unbind a second time throws IllegalStateException. The one-argument
 * constructor uses the header as its own source, matching the ButterKnife.bind(this, this) call in
 * the header.
 */
package com.landarix.android.two.viewholder.local.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.common.R;

public class LocalCondensedHeader_ViewBinding implements Unbinder {
    private LocalCondensedHeader target;

    @UiThread
    public LocalCondensedHeader_ViewBinding(LocalCondensedHeader target) {
        // The header is both the target whose fields are set and the view searched for children.
        this(target, target);
    }

    @UiThread
    public LocalCondensedHeader_ViewBinding(LocalCondensedHeader target, View source) {
        this.target = target;

        // R here is the imported com.facebook.common.R, so only the image id comes from that
        // class; the other ids name the app's R in full. findRequiredViewAsType throws if a view
        // is missing or of the wrong type, naming the field in its message.
        target.localImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'localImage'", ImageView.class);
        target.tvOpenNow = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.tv_open_closed, "field 'tvOpenNow'", TextView.class);
        target.priceView = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.price_rating_view, "field 'priceView'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.tv_dist, "field 'distance'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.tv_name, "field 'name'", TextView.class);
        target.category = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.tv_category, "field 'category'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.tv_address, "field 'address'", TextView.class);
        target.reviews = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.tv_reviews, "field 'reviews'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocalCondensedHeader target = this.target;
        // target is null only after an earlier unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the header's references to its child views.
        target.localImage = null;
        target.tvOpenNow = null;
        target.priceView = null;
        target.distance = null;
        target.name = null;
        target.category = null;
        target.address = null;
        target.reviews = null;
    }
}
