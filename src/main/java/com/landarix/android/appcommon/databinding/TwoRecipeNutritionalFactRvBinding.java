/*
 * Binds a nutritional fact row into a required parent, exposing the absolute value, label and
 * percentage texts and a LinearLayout for sub facts. It matches the calories row plus a percentage
 * view. bind checks absolute, label, percentage, sub_facts in that order and throws at the first
 * absent one, naming it by resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeNutritionalFactRvBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, which getRoot returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView absolute;

  @NonNull
  public final HoundTextView label;

  @NonNull
  public final HoundTextView percentage;

  /**
   * A container this binding only locates; its children are left to callers.
   */
  @NonNull
  public final LinearLayout subFacts;

  private TwoRecipeNutritionalFactRvBinding(@NonNull View rootView,
      @NonNull HoundTextView absolute, @NonNull HoundTextView label,
      @NonNull HoundTextView percentage, @NonNull LinearLayout subFacts) {
    this.rootView = rootView;
    this.absolute = absolute;
    this.label = label;
    this.percentage = percentage;
    this.subFacts = subFacts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeNutritionalFactRvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is only a compile-time hint.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent; the returned view is dropped, and bind searches parent.
    inflater.inflate(R.layout.two_recipe_nutritional_fact_rv, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoRecipeNutritionalFactRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      HoundTextView absolute = ViewBindings.findChildViewById(rootView, R.id.absolute);
      if (absolute == null) {
        id = R.id.absolute;
        break missingId;
      }

      HoundTextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }

      // Checked after label, so when label and percentage are both missing, the exception names
      // label.
      HoundTextView percentage = ViewBindings.findChildViewById(rootView, R.id.percentage);
      if (percentage == null) {
        id = R.id.percentage;
        break missingId;
      }

      // The declared type is LinearLayout, so a view of another type with this id throws
      // ClassCastException.
      LinearLayout subFacts = ViewBindings.findChildViewById(rootView, R.id.sub_facts);
      if (subFacts == null) {
        id = R.id.sub_facts;
        break missingId;
      }

      return new TwoRecipeNutritionalFactRvBinding(rootView, absolute, label, percentage,
          subFacts);
    }
    // Each break arrives here with id set, and the resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
