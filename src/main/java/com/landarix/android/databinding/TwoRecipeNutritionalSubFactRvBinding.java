/*
 * Binds a sub-fact row with the text views absolute, label and percentage. inflate attaches the
 * layout to a non-null parent and binds that parent. bind checks the three ids in that order and
 * throws a NullPointerException naming the first one missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeNutritionalSubFactRvBinding {
  private final View rootView;

  public final HoundTextView absolute;

  public final HoundTextView label;

  public final HoundTextView percentage;

  /**
   * Private: instances come only from bind, which passes the constructor only non-null views.
   */
  private TwoRecipeNutritionalSubFactRvBinding(View rootView,
      HoundTextView absolute, HoundTextView label,
      HoundTextView percentage) {
    this.rootView = rootView;
    this.absolute = absolute;
    this.label = label;
    this.percentage = percentage;
  }

  public View getRoot() {
    return rootView;
  }

  public static TwoRecipeNutritionalSubFactRvBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_recipe_nutritional_sub_fact_rv, parent);
    return bind(parent);
  }

  public static TwoRecipeNutritionalSubFactRvBinding bind(View rootView) {
    int id;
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

      id = R.id.percentage;
      HoundTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      return new TwoRecipeNutritionalSubFactRvBinding(rootView, absolute, label, percentage);
    }
    // Example: a row that has absolute and label but lacks percentage ends here with id set to
    // R.id.percentage, and getResourceName supplies its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
