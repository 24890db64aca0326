/*
 * Wraps a layout whose root LinearLayout is the only view it exposes, under two names: getRoot and
 * recipeContainer. inflate builds the view from the layout resource and hands it to bind, which
 * needs no child lookups.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoRecipeSearchRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recipeContainer;

  private TwoRecipeSearchRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recipeContainer) {
    this.rootView = rootView;
    this.recipeContainer = recipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeSearchRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRecipeSearchRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters here. attachToParent true requires a
    // non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.two_recipe_search_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRecipeSearchRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recipeContainer is the root itself, so both fields point to one object and changes through
    // either affect the same view.
    LinearLayout recipeContainer = (LinearLayout) rootView;

    return new TwoRecipeSearchRvBinding((LinearLayout) rootView, recipeContainer);
  }
}
