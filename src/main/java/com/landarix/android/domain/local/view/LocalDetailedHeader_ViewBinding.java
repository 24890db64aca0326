/*
 * Binds the detailed header's image and text fields to views found by id under a source view, and
 * releases them on unbind. Unlike the condensed header, it binds an hours-today field and uses its
 * own image id, while the open/closed, price, name, category and reviews ids are the same.
 */
package com.landarix.android.domain.local.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class LocalDetailedHeader_ViewBinding implements Unbinder {
  private LocalDetailedHeader target;

  public LocalDetailedHeader_ViewBinding(LocalDetailedHeader target) {
    // Searches the header's own children for the views.
    this(target, target);
  }

  public LocalDetailedHeader_ViewBinding(LocalDetailedHeader target, View source) {
    this.target = target;

    // Every lookup throws an IllegalStateException naming the field if the id is missing or the
    // view's class differs.
    target.detailedImage = Utils.findRequiredViewAsType(source, R.id.local_detailed_image, "field 'detailedImage'", ImageView.class);
    target.tvOpenNow = Utils.findRequiredViewAsType(source, R.id.tv_open_closed, "field 'tvOpenNow'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price_rating_view, "field 'priceView'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'category'", TextView.class);
    target.reviews = Utils.findRequiredViewAsType(source, R.id.tv_reviews, "field 'reviews'", TextView.class);
    target.hoursToday = Utils.findRequiredViewAsType(source, R.id.tv_hours_today, "field 'hoursToday'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalDetailedHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any repeat call fail at the check above.
    this.target = null;

    target.detailedImage = null;
    target.tvOpenNow = null;
    target.priceView = null;
    target.name = null;
    target.category = null;
    target.reviews = null;
    target.hoursToday = null;
  }
}
