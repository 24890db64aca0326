/*
 * Wraps a layout whose root must be a LinearLayout holding an IngredientsView with id ingredients.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up the child
 * and stops with an exception if it is absent. Callers reach the tree through getRoot and the
 * public ingredients field.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.recipe.dish.view.IngredientsView;

public final class TwoRecipeAidIngredientsBsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IngredientsView ingredients;

  private TwoRecipeAidIngredientsBsdBinding(@NonNull LinearLayout rootView,
      @NonNull IngredientsView ingredients) {
    this.rootView = rootView;
    this.ingredients = ingredients;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeAidIngredientsBsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRecipeAidIngredientsBsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned view is the layout's own root and not the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by hand
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.two_recipe_aid_ingredients_bsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRecipeAidIngredientsBsdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, so a root
      // carrying this id does not count.
      IngredientsView ingredients = ViewBindings.findChildViewById(rootView, R.id.ingredients);
      if (ingredients == null) {
        id = R.id.ingredients;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new TwoRecipeAidIngredientsBsdBinding((LinearLayout) rootView, ingredients);
    }
    // Reached only through the break, with id holding the missing view's id, turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
