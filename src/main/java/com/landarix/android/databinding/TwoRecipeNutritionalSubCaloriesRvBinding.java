/*
 * Binds a sub-calories row holding two text views, absolute and label. inflate attaches the layout
 * to a non-null parent and binds that parent, and bind throws a NullPointerException naming the
 * first of the two ids it cannot find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeNutritionalSubCaloriesRvBinding {
  private final View rootView;

  public final HoundTextView absolute;

  public final HoundTextView label;

  private TwoRecipeNutritionalSubCaloriesRvBinding(View rootView,
      HoundTextView absolute, HoundTextView label) {
    this.rootView = rootView;
    this.absolute = absolute;
    this.label = label;
  }

  public View getRoot() {
    return rootView;
  }

  public static TwoRecipeNutritionalSubCaloriesRvBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_recipe_nutritional_sub_calories_rv, parent);
    return bind(parent);
  }

  public static TwoRecipeNutritionalSubCaloriesRvBinding bind(View rootView) {
    int id;
    missingId: {
      // This uses the same id as the absolute view of the calories and fact rows.
      // findChildViewById searches only inside rootView, so binding to this row's root yields this
      // row's view.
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

      return new TwoRecipeNutritionalSubCaloriesRvBinding(rootView, absolute, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
