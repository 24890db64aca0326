/*
 * Binds a calories row with the text views absolute and label and a LinearLayout, sub_facts.
 * inflate attaches the layout to a non-null parent and binds that parent. bind looks up the three
 * ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeNutritionalCaloriesRvBinding {
  private final View rootView;

  public final HoundTextView absolute;

  public final HoundTextView label;

  /**
   * A LinearLayout container; this class only exposes it and adds no children to it.
   */
  public final LinearLayout subFacts;

  private TwoRecipeNutritionalCaloriesRvBinding(View rootView,
      HoundTextView absolute, HoundTextView label,
      LinearLayout subFacts) {
    this.rootView = rootView;
    this.absolute = absolute;
    this.label = label;
    this.subFacts = subFacts;
  }

  public View getRoot() {
    return rootView;
  }

  public static TwoRecipeNutritionalCaloriesRvBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_recipe_nutritional_calories_rv, parent);
    return bind(parent);
  }

  public static TwoRecipeNutritionalCaloriesRvBinding bind(View rootView) {
    int id;
    // The order is absolute, label, sub_facts. If absolute is missing, the block breaks at once
    // and sub_facts is never checked.
    missingId: {
      id = R.id.absolute;
      HoundTextView absolute = ViewBindings.findChildViewById(rootView, id);
      if (absolute == null) {
        break missingId;
      }

      id = R.id.label;
      HoundTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.sub_facts;
      LinearLayout subFacts = ViewBindings.findChildViewById(rootView, id);
      if (subFacts == null) {
        break missingId;
      }

      return new TwoRecipeNutritionalCaloriesRvBinding(rootView, absolute, label, subFacts);
    }
    // Only reached through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
