/*
 * Binds the recipe header layout. Its views go straight into a caller-supplied parent: inflate
 * attaches the layout to that parent, and bind then uses the parent as the root. bind requires
 * fourteen child views, three of them ConstraintLayout Groups, and exposes each as a public final
 * field. The first lookup that fails aborts binding with an exception naming that id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeHeaderViewBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent and not a view created from the
   * layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView calories;

  /**
   * The Group fields are ConstraintLayout helpers: setting a Group's visibility applies it to all
   * the views the Group references.
   */
  @NonNull
  public final Group caloriesGroup;

  @NonNull
  public final HoundTextView caloriesLabel;

  @NonNull
  public final HoundTextView category;

  @NonNull
  public final HoundTextView duration;

  @NonNull
  public final Group durationGroup;

  @NonNull
  public final HoundTextView durationLabel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final HoundTextView name;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final HoundTextView reviews;

  @NonNull
  public final HoundTextView yield;

  @NonNull
  public final Group yieldGroup;

  @NonNull
  public final HoundTextView yieldLabel;

  private TwoRecipeHeaderViewBinding(@NonNull View rootView, @NonNull HoundTextView calories,
      @NonNull Group caloriesGroup, @NonNull HoundTextView caloriesLabel,
      @NonNull HoundTextView category, @NonNull HoundTextView duration,
      @NonNull Group durationGroup, @NonNull HoundTextView durationLabel, @NonNull ImageView image,
      @NonNull HoundTextView name, @NonNull RatingBar rating, @NonNull HoundTextView reviews,
      @NonNull HoundTextView yield, @NonNull Group yieldGroup, @NonNull HoundTextView yieldLabel) {
    this.rootView = rootView;
    this.calories = calories;
    this.caloriesGroup = caloriesGroup;
    this.caloriesLabel = caloriesLabel;
    this.category = category;
    this.duration = duration;
    this.durationGroup = durationGroup;
    this.durationLabel = durationLabel;
    this.image = image;
    this.name = name;
    this.rating = rating;
    this.reviews = reviews;
    this.yield = yield;
    this.yieldGroup = yieldGroup;
    this.yieldLabel = yieldLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at runtime. Without the check, a null
    // parent would let inflate return a detached tree, and bind would then fail on the null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent because parent is non-null. The
    // returned view is ignored, and all lookups run against parent.
    inflater.inflate(R.layout.two_recipe_header_view, parent);
    // Binding the parent means lookups search all of its descendants, so the parent should not
    // hold other views that carry these ids.
    return bind(parent);
  }

  @NonNull
  public static TwoRecipeHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported. If both calories
      // and name are missing, the exception names calories, because the block is left at the first
      // null.
      HoundTextView calories = ViewBindings.findChildViewById(rootView, R.id.calories);
      if (calories == null) {
        id = R.id.calories;
        break missingId;
      }

      Group caloriesGroup = ViewBindings.findChildViewById(rootView, R.id.calories_group);
      if (caloriesGroup == null) {
        id = R.id.calories_group;
        break missingId;
      }

      HoundTextView caloriesLabel = ViewBindings.findChildViewById(rootView, R.id.calories_label);
      if (caloriesLabel == null) {
        id = R.id.calories_label;
        break missingId;
      }

      HoundTextView category = ViewBindings.findChildViewById(rootView, R.id.category);
      if (category == null) {
        id = R.id.category;
        break missingId;
      }

      HoundTextView duration = ViewBindings.findChildViewById(rootView, R.id.duration);
      if (duration == null) {
        id = R.id.duration;
        break missingId;
      }

      Group durationGroup = ViewBindings.findChildViewById(rootView, R.id.duration_group);
      if (durationGroup == null) {
        id = R.id.duration_group;
        break missingId;
      }

      HoundTextView durationLabel = ViewBindings.findChildViewById(rootView, R.id.duration_label);
      if (durationLabel == null) {
        id = R.id.duration_label;
        break missingId;
      }

      // findChildViewById casts to the declared type, so a view with this id that is not an
      // ImageView throws ClassCastException here. The same holds for rating and RatingBar.
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      HoundTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      RatingBar rating = ViewBindings.findChildViewById(rootView, R.id.rating);
      if (rating == null) {
        id = R.id.rating;
        break missingId;
      }

      HoundTextView reviews = ViewBindings.findChildViewById(rootView, R.id.reviews);
      if (reviews == null) {
        id = R.id.reviews;
        break missingId;
      }

      HoundTextView yield = ViewBindings.findChildViewById(rootView, R.id.yield);
      if (yield == null) {
        id = R.id.yield;
        break missingId;
      }

      Group yieldGroup = ViewBindings.findChildViewById(rootView, R.id.yield_group);
      if (yieldGroup == null) {
        id = R.id.yield_group;
        break missingId;
      }

      HoundTextView yieldLabel = ViewBindings.findChildViewById(rootView, R.id.yield_label);
      if (yieldLabel == null) {
        id = R.id.yield_label;
        break missingId;
      }

      // Reached only when all fourteen lookups have returned non-null.
      return new TwoRecipeHeaderViewBinding(rootView, calories, caloriesGroup, caloriesLabel,
          category, duration, durationGroup, durationLabel, image, name, rating, reviews, yield,
          yieldGroup, yieldLabel);
    }
    // The labeled block stands in for a chain of nested ifs: each break lands here with id set.
    // getResourceName turns that id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means no caller ever receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
