/*
 * Binds a nutritional facts section into a required parent, exposing the facts container, the
 * servings text and the title text. bind looks them up in that order beneath the root and throws,
 * naming the id, at the first one that is absent. No nested bindings are involved.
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

public final class TwoRecipeNutritionalFactsViewBinding implements ViewBinding {
  /**
   * Set to the parent when the binding is built through inflate, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  /**
   * A container this binding only locates; its children are not touched here.
   */
  @NonNull
  public final LinearLayout factsContainer;

  @NonNull
  public final HoundTextView servings;

  @NonNull
  public final HoundTextView title;

  private TwoRecipeNutritionalFactsViewBinding(@NonNull View rootView,
      @NonNull LinearLayout factsContainer, @NonNull HoundTextView servings,
      @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.factsContainer = factsContainer;
    this.servings = servings;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeNutritionalFactsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check, since @NonNull does not reject null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent; bind then uses parent as the root for lookups.
    inflater.inflate(R.layout.two_recipe_nutritional_facts_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoRecipeNutritionalFactsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, not rootView itself, and casts to
      // LinearLayout on assignment.
      LinearLayout factsContainer = ViewBindings.findChildViewById(rootView, R.id.facts_container);
      if (factsContainer == null) {
        id = R.id.facts_container;
        break missingId;
      }

      HoundTextView servings = ViewBindings.findChildViewById(rootView, R.id.servings);
      if (servings == null) {
        id = R.id.servings;
        break missingId;
      }

      // Checked last, so a missing title is reported only when facts_container and servings are
      // both present.
      HoundTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new TwoRecipeNutritionalFactsViewBinding(rootView, factsContainer, servings,
          title);
    }
    // Reached only through a break. For example, a missing servings view yields a message ending
    // in a name of the form package:id/servings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
