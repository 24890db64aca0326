/*
 * Binds a recipe row layout whose views are inflated straight into a parent the caller supplies,
 * then holds typed references to eight of its child views. inflate attaches the layout to that
 * parent and passes the same parent to bind, so the parent becomes the root. bind looks up each
 * required id under the root in a fixed order and throws on the first one it cannot find, so a
 * returned binding has every field set.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeRowViewBinding implements ViewBinding {
  /**
   * Holds the view bind received. After inflate this is the caller's parent, so getRoot returns
   * that container rather than a view of the layout's own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView category;

  @NonNull
  public final HoundTextView duration;

  @NonNull
  public final Group durationGroup;

  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final HoundTextView name;

  @NonNull
  public final RatingBar rating;

  private TwoRecipeRowViewBinding(@NonNull View rootView, @NonNull HoundTextView category,
      @NonNull HoundTextView duration, @NonNull Group durationGroup,
      @NonNull ImageView durationIcon, @NonNull ImageView image,
      @NonNull CardView imageContainer, @NonNull HoundTextView name, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.category = category;
    this.duration = duration;
    this.durationGroup = durationGroup;
    this.durationIcon = durationIcon;
    this.image = image;
    this.imageContainer = imageContainer;
    this.name = name;
    this.rating = rating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout must attach to the parent, and binding then searches the parent, so a null parent
    // fails fast with the parameter's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate adds the layout's views to parent. Its
    // return value is not kept because bind searches parent next.
    inflater.inflate(R.layout.two_recipe_row_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoRecipeRowViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed. For
      // example, if category and duration are found but duration_group is not, the error names
      // duration_group and the later lookups never run.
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

      id = R.id.duration_icon;
      ImageView durationIcon = ViewBindings.findChildViewById(rootView, id);
      if (durationIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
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

      return new TwoRecipeRowViewBinding(rootView, category, duration, durationGroup, durationIcon,
          image, imageContainer, name, rating);
    }
    // The local variable can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
