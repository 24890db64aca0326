/*
 * Fills the header's image and text fields by looking up each view by id under a source view, and
 * nulls them on unbind. The constructor keeps the target so that unbind can clear it, and clearing
 * the target makes a second unbind throw.
 */
package com.landarix.android.domain.local.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class LocalCondensedHeader_ViewBinding implements Unbinder {
  private LocalCondensedHeader target;

  public LocalCondensedHeader_ViewBinding(LocalCondensedHeader target) {
    // Uses the header itself as the tree to search, so its children must already be inflated.
    this(target, target);
  }

  public LocalCondensedHeader_ViewBinding(LocalCondensedHeader target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws an IllegalStateException whose message
    // carries the quoted field text.
    target.localImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'localImage'", ImageView.class);
    target.tvOpenNow = Utils.findRequiredViewAsType(source, R.id.tv_open_closed, "field 'tvOpenNow'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_rating_view, "field 'priceView'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.tv_dist, "field 'distance'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'category'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
    target.reviews = Utils.findRequiredViewAsType(source, R.id.tv_reviews, "field 'reviews'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalCondensedHeader target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
