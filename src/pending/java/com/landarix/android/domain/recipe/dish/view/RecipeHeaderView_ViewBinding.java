/*
 * Binds the recipe header's image, name, rating, review count, category, duration, calories, yield
 * and yield label views into nine target fields, and nulls the same nine on unbind. Every lookup
 * is required and typed. The source, or the target itself with the one-argument constructor, must
 * therefore hold each id with a matching widget class, or construction fails.
 */
package com.landarix.android.domain.recipe.dish.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class RecipeHeaderView_ViewBinding implements Unbinder {
  private RecipeHeaderView target;

  public RecipeHeaderView_ViewBinding(RecipeHeaderView target) {
    this(target, target);
  }

  public RecipeHeaderView_ViewBinding(RecipeHeaderView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    // The rating is the only widget here that is neither text nor image; it must be a RatingBar or
    // a subclass of it.
    target.ratingBarView = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBarView'", RatingBar.class);
    target.reviewsView = Utils.findRequiredViewAsType(source, R.id.reviews, "field 'reviewsView'", TextView.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.category, "field 'categoryView'", TextView.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.duration, "field 'durationView'", TextView.class);
    target.caloriesView = Utils.findRequiredViewAsType(source, R.id.calories, "field 'caloriesView'", TextView.class);
    // The yield value and its label are bound as two separate views, under yield and yield_label.
    target.yieldView = Utils.findRequiredViewAsType(source, R.id.yield, "field 'yieldView'", TextView.class);
    target.yieldLabelView = Utils.findRequiredViewAsType(source, R.id.yield_label, "field 'yieldLabelView'", TextView.class);
  }

  @Override
  public void unbind() {
    RecipeHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.nameView = null;
    target.ratingBarView = null;
    target.reviewsView = null;
    target.categoryView = null;
    target.durationView = null;
    target.caloriesView = null;
    target.yieldView = null;
    target.yieldLabelView = null;
  }
}
