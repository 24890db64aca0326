/*
 * Binds the recipe header layout to typed fields. inflate adds the layout's views to a
 * caller-supplied parent and then calls bind on that parent, while bind can also be used alone on
 * any view that already contains the views. bind looks up fourteen child views by id in a fixed
 * order, stops at the first one that is absent, and throws a NullPointerException naming that id,
 * so a returned binding never holds a null field. Every field is final and set once by the private
 * constructor, so the object only holds view references and keeps no other state.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeHeaderViewBinding {
  /**
   * The view that bind received. After inflate this is the parent container itself, not a view
   * created from the layout, and getRoot returns it.
   */
  private final View rootView;

  public final HoundTextView calories;

  /**
   * A ConstraintLayout Group applies the visibility set on it to the views it references, so one
   * call can show or hide that block; the same holds for durationGroup and yieldGroup.
   */
  public final Group caloriesGroup;

  public final HoundTextView caloriesLabel;

  public final HoundTextView category;

  public final HoundTextView duration;

  public final Group durationGroup;

  public final HoundTextView durationLabel;

  public final ImageView image;

  public final HoundTextView name;

  public final RatingBar rating;

  public final HoundTextView reviews;

  public final HoundTextView yield;

  public final Group yieldGroup;

  public final HoundTextView yieldLabel;

  private TwoRecipeHeaderViewBinding(View rootView, HoundTextView calories,
      Group caloriesGroup, HoundTextView caloriesLabel,
      HoundTextView category, HoundTextView duration,
      Group durationGroup, HoundTextView durationLabel,
      ImageView image, HoundTextView name, RatingBar rating,
      HoundTextView reviews, HoundTextView yield, Group yieldGroup,
      HoundTextView yieldLabel) {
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

  public View getRoot() {
    return rootView;
  }

  public static TwoRecipeHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout is attached to parent, and parent then serves as the root for bind, so a null
    // parent cannot work; it fails fast with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches parent's
    // children, including any it already had, and takes the first match for each id.
    inflater.inflate(R.layout.two_recipe_header_view, parent);
    return bind(parent);
  }

  public static TwoRecipeHeaderViewBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.calories;
      HoundTextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      // Example: if calories is found but calories_group is not, id now equals
      // R.id.calories_group. The break skips every later lookup, and the error names
      // calories_group even if later views are also missing.
      id = R.id.calories_group;
      Group caloriesGroup = ViewBindings.findChildViewById(rootView, id);
      if (caloriesGroup == null) {
        break missingId;
      }

      id = R.id.calories_label;
      HoundTextView caloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLabel == null) {
        break missingId;
      }

      id = R.id.category;
      HoundTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.duration;
      HoundTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_group;
      Group durationGroup = ViewBindings.findChildViewById(rootView, id);
      if (durationGroup == null) {
        break missingId;
      }

      id = R.id.duration_label;
      HoundTextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      HoundTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.reviews;
      HoundTextView reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.yield;
      HoundTextView yield = ViewBindings.findChildViewById(rootView, id);
      if (yield == null) {
        break missingId;
      }

      id = R.id.yield_group;
      Group yieldGroup = ViewBindings.findChildViewById(rootView, id);
      if (yieldGroup == null) {
        break missingId;
      }

      id = R.id.yield_label;
      HoundTextView yieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (yieldLabel == null) {
        break missingId;
      }

      return new TwoRecipeHeaderViewBinding(rootView, calories, caloriesGroup, caloriesLabel,
          category, duration, durationGroup, durationLabel, image, name, rating, reviews, yield,
          yieldGroup, yieldLabel);
    }
    // getResourceName turns the failed id into a package:type/entry string for the message. Only
    // the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
