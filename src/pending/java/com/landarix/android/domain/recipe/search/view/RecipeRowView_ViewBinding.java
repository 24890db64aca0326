/*
 * Fills six fields of a recipe row view with child views found by id, and releases them on unbind.
 * There is no superclass binding, so the two constructors and unbind make up the whole lifecycle.
 * The one-argument form searches the row's own subtree. The stored target gives unbind its object
 * and also records whether unbind has already run.
 */
package com.landarix.android.domain.recipe.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class RecipeRowView_ViewBinding implements Unbinder {
  private RecipeRowView target;

  public RecipeRowView_ViewBinding(RecipeRowView target) {
    // Passes the row as both target and source, so the lookups search the row's own children.
    this(target, target);
  }

  public RecipeRowView_ViewBinding(RecipeRowView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.category, "field 'categoryView'", TextView.class);
    target.ratingBarView = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBarView'", RatingBar.class);
    // A ConstraintLayout Group controls the visibility of the views it references as one unit. It
    // is required here like every other field.
    target.durationGroup = Utils.findRequiredViewAsType(source, R.id.duration_group, "field 'durationGroup'", Group.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.duration, "field 'durationView'", TextView.class);
  }

  @Override
  public void unbind() {
    RecipeRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets a second call fail at the null check above.
    this.target = null;

    target.imageView = null;
    target.nameView = null;
    target.categoryView = null;
    target.ratingBarView = null;
    target.durationGroup = null;
    target.durationView = null;
  }
}
