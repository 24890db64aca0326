/*
 * Binds a nutrition calories row into a required parent, exposing the absolute value text, the
 * label text and a LinearLayout of sub facts. bind requires all three and reports the first absent
 * one by resource name, in the order absolute, label, sub_facts.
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

public final class TwoRecipeNutritionalCaloriesRvBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, which getRoot then returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView absolute;

  @NonNull
  public final HoundTextView label;

  /**
   * A container that this binding only locates; adding children to it is left to callers.
   */
  @NonNull
  public final LinearLayout subFacts;

  private TwoRecipeNutritionalCaloriesRvBinding(@NonNull View rootView,
      @NonNull HoundTextView absolute, @NonNull HoundTextView label,
      @NonNull LinearLayout subFacts) {
    this.rootView = rootView;
    this.absolute = absolute;
    this.label = label;
    this.subFacts = subFacts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeNutritionalCaloriesRvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, since @NonNull is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, and bind treats parent as the root.
    inflater.inflate(R.layout.two_recipe_nutritional_calories_rv, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoRecipeNutritionalCaloriesRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids absolute, label and sub_facts are also used by TwoRecipeNutritionalFactRvBinding.
      // Lookups are scoped to rootView, so each binding finds only views under its own root.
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

      LinearLayout subFacts = ViewBindings.findChildViewById(rootView, R.id.sub_facts);
      if (subFacts == null) {
        id = R.id.sub_facts;
        break missingId;
      }

      // Unlike the fact row, no percentage view is looked up here.
      return new TwoRecipeNutritionalCaloriesRvBinding(rootView, absolute, label, subFacts);
    }
    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
