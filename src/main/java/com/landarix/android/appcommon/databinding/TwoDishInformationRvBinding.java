/*
 * Binds a LinearLayout that stacks a recipe header, ingredients, instructions and nutrition views,
 * and gives each as a typed field. inflate creates the tree and passes it to bind. bind looks up
 * the four ids in that order beneath the root and throws on the first missing one, so an instance
 * always carries all four views. The ingredient, instruction and nutrition types here are the same
 * ones other bindings in this package expose as single-view roots.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.recipe.dish.view.IngredientsView;
import com.landarix.android.domain.recipe.dish.view.InstructionsView;
import com.landarix.android.domain.recipe.dish.view.NutritionalFactsView;
import com.landarix.android.domain.recipe.dish.view.RecipeHeaderView;

public final class TwoDishInformationRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecipeHeaderView header;

  @NonNull
  public final IngredientsView ingredients;

  @NonNull
  public final InstructionsView instructions;

  @NonNull
  public final NutritionalFactsView nutrition;

  private TwoDishInformationRvBinding(@NonNull LinearLayout rootView,
      @NonNull RecipeHeaderView header, @NonNull IngredientsView ingredients,
      @NonNull InstructionsView instructions, @NonNull NutritionalFactsView nutrition) {
    this.rootView = rootView;
    this.header = header;
    this.ingredients = ingredients;
    this.instructions = instructions;
    this.nutrition = nutrition;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDishInformationRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDishInformationRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout's own root comes back for bind; when attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.two_dish_information_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDishInformationRvBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so the shared error path below can name whichever view
    // was absent. For example, with the header present and ingredients missing, id holds
    // R.id.ingredients on exit.
    missingId: {
      id = R.id.header;
      RecipeHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ingredients;
      IngredientsView ingredients = ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }

      id = R.id.instructions;
      InstructionsView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.nutrition;
      // findChildViewById takes its return type from the variable. If the view with this id has a
      // different class, the implicit cast throws ClassCastException rather than reporting a
      // missing id.
      NutritionalFactsView nutrition = ViewBindings.findChildViewById(rootView, id);
      if (nutrition == null) {
        break missingId;
      }

      return new TwoDishInformationRvBinding((LinearLayout) rootView, header, ingredients,
          instructions, nutrition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
