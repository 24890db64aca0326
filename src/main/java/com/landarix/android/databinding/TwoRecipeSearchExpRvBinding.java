/*
 * Wraps the root LinearLayout of a layout that has no named child views, giving the usual inflate
 * and bind entry points and exposing only the root.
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

public final class TwoRecipeSearchExpRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TwoRecipeSearchExpRvBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeSearchExpRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRecipeSearchExpRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. Attaching happens next only when asked, and attachToParent true then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_recipe_search_exp_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRecipeSearchExpRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new TwoRecipeSearchExpRvBinding((LinearLayout) rootView);
  }
}
