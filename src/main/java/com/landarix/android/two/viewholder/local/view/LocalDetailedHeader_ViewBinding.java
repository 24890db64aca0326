/*
 * ButterKnife binding for LocalDetailedHeader: the constructor assigns each required child found
 * in source to the header's fields, and unbind sets them and its own target to null, throwing
 * IllegalStateException if it is called again. The one-argument constructor uses the header as its
 * own source.
 */
package com.landarix.android.two.viewholder.local.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class LocalDetailedHeader_ViewBinding implements Unbinder {
    private LocalDetailedHeader target;

    @UiThread
    public LocalDetailedHeader_ViewBinding(LocalDetailedHeader target) {
        // The header serves as both the target and the view searched for its children.
        this(target, target);
    }

    @UiThread
    public LocalDetailedHeader_ViewBinding(LocalDetailedHeader target, View source) {
        this.target = target;

        // Every id here comes from the app's R. findRequiredViewAsType throws when a view is
        // missing or of the wrong type, naming the field in its message.
        target.detailedImage = Utils.findRequiredViewAsType(source, R.id.local_detailed_image, "field 'detailedImage'", ImageView.class);
        target.tvOpenNow = Utils.findRequiredViewAsType(source, R.id.tv_open_closed, "field 'tvOpenNow'", TextView.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.price_rating_view, "field 'priceView'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'category'", TextView.class);
        target.reviews = Utils.findRequiredViewAsType(source, R.id.tv_reviews, "field 'reviews'", TextView.class);
        target.hoursToday = Utils.findRequiredViewAsType(source, R.id.tv_hours_today, "field 'hoursToday'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocalDetailedHeader target = this.target;
        // target is null only after an earlier unbind, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the header's references to its child views.
        target.detailedImage = null;
        target.tvOpenNow = null;
        target.priceView = null;
        target.name = null;
        target.category = null;
        target.reviews = null;
        target.hoursToday = null;
    }
}
