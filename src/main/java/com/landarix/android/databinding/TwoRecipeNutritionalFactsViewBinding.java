/*
 * Binds the nutritional facts section layout, exposing a LinearLayout container and text views for
 * servings and title. inflate attaches the layout to the caller's parent and then binds that
 * parent, so getRoot returns that parent. bind finds the three ids in order and throws a
 * NullPointerException with the name of the first missing one.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeNutritionalFactsViewBinding {
  private final View rootView;

  public final LinearLayout factsContainer;

  public final HoundTextView servings;

  public final HoundTextView title;

  private TwoRecipeNutritionalFactsViewBinding(View rootView,
      LinearLayout factsContainer, HoundTextView servings,
      HoundTextView title) {
    this.rootView = rootView;
    this.factsContainer = factsContainer;
    this.servings = servings;
    this.title = title;
  }

  public View getRoot() {
    return rootView;
  }

  public static TwoRecipeNutritionalFactsViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent would leave nowhere to attach the views and nothing to bind against, so it is
    // rejected with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_recipe_nutritional_facts_view, parent);
    return bind(parent);
  }

  public static TwoRecipeNutritionalFactsViewBinding bind(View rootView) {
    int id;
    missingId: {
      // facts_container is searched first, so a missing container is reported even if servings and
      // title are also absent.
      id = R.id.facts_container;
      LinearLayout factsContainer = ViewBindings.findChildViewById(rootView, id);
      if (factsContainer == null) {
        break missingId;
      }

      id = R.id.servings;
      HoundTextView servings = ViewBindings.findChildViewById(rootView, id);
      if (servings == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TwoRecipeNutritionalFactsViewBinding(rootView, factsContainer, servings, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
