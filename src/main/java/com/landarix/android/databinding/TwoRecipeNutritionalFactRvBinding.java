/*
 * Binds a nutrition fact row: the text views absolute, label and percentage plus a LinearLayout,
 * sub_facts. It uses the same ids as the calories row for absolute, label and sub_facts and adds
 * percentage, so a layout must contain all four for bind to succeed. inflate attaches the layout
 * to a non-null parent and binds that parent, and bind throws on the first missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeNutritionalFactRvBinding {
  private final View rootView;

  public final HoundTextView absolute;

  public final HoundTextView label;

  public final HoundTextView percentage;

  public final LinearLayout subFacts;

  private TwoRecipeNutritionalFactRvBinding(View rootView,
      HoundTextView absolute, HoundTextView label,
      HoundTextView percentage, LinearLayout subFacts) {
    this.rootView = rootView;
    this.absolute = absolute;
    this.label = label;
    this.percentage = percentage;
    this.subFacts = subFacts;
  }

  public View getRoot() {
    return rootView;
  }

  public static TwoRecipeNutritionalFactRvBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_recipe_nutritional_fact_rv, parent);
    return bind(parent);
  }

  public static TwoRecipeNutritionalFactRvBinding bind(View rootView) {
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

      // percentage is checked third. If it is missing while absolute and label exist, the error
      // names percentage and sub_facts is never checked.
      id = R.id.percentage;
      HoundTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.sub_facts;
      LinearLayout subFacts = ViewBindings.findChildViewById(rootView, id);
      if (subFacts == null) {
        break missingId;
      }

      // All four lookups succeeded, so every view passed here is non-null.
      return new TwoRecipeNutritionalFactRvBinding(rootView, absolute, label, percentage, subFacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
