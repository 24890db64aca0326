/*
 * Wraps a nutritional-facts layout whose root is itself the NutritionalFactsView, so rootView and
 * nutrition hold the same object. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an existing view to bind directly. bind casts the
 * root without searching for any children.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.domain.recipe.dish.view.NutritionalFactsView;

public final class TwoDishInformationNutritionalInformationRvBinding {
  @NonNull
  private final NutritionalFactsView rootView;

  @NonNull
  public final NutritionalFactsView nutrition;

  private TwoDishInformationNutritionalInformationRvBinding(@NonNull NutritionalFactsView rootView,
      @NonNull NutritionalFactsView nutrition) {
    this.rootView = rootView;
    this.nutrition = nutrition;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public NutritionalFactsView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoDishInformationNutritionalInformationRvBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDishInformationNutritionalInformationRvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root;
    // adding to the parent happens separately below, and only when requested.
    View root = inflater.inflate(R.layout.two_dish_information_nutritional_information_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDishInformationNutritionalInformationRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the nutrition view, so no child lookup is done; a root of another type makes
    // this cast throw ClassCastException.
    NutritionalFactsView nutrition = (NutritionalFactsView) rootView;

    return new TwoDishInformationNutritionalInformationRvBinding((NutritionalFactsView) rootView, nutrition);
  }
}
