/*
 * Binds an instructions section. inflate attaches the layout to a required parent, and bind
 * collects a clock image, an instructions container, the start_cooking, time and title texts, and
 * a nested see-all binding. Lookups follow field order and stop at the first absent view, whose
 * resource name goes into the thrown exception. The see_all view is wrapped by
 * TwoRecipeSeeAllRvBinding.bind before the remaining lookups, so that nested bind runs even if a
 * later view turns out to be missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeInstructionsViewBinding implements ViewBinding {
  /**
   * Set to the parent given to inflate, so getRoot returns that parent rather than a view of this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final LinearLayout instructionsContainer;

  /**
   * A sub-binding over the see_all view, of the same type as the see-all in
   * TwoRecipeIngredientsViewBinding.
   */
  @NonNull
  public final TwoRecipeSeeAllRvBinding seeAll;

  @NonNull
  public final HoundTextView startCooking;

  @NonNull
  public final HoundTextView time;

  @NonNull
  public final HoundTextView title;

  private TwoRecipeInstructionsViewBinding(@NonNull View rootView, @NonNull ImageView clock,
      @NonNull LinearLayout instructionsContainer, @NonNull TwoRecipeSeeAllRvBinding seeAll,
      @NonNull HoundTextView startCooking, @NonNull HoundTextView time,
      @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.clock = clock;
    this.instructionsContainer = instructionsContainer;
    this.seeAll = seeAll;
    this.startCooking = startCooking;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeInstructionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard; @NonNull alone does not reject null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, and only parent is kept, as the binding root.
    inflater.inflate(R.layout.two_recipe_instructions_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoRecipeInstructionsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView clock = ViewBindings.findChildViewById(rootView, R.id.clock);
      if (clock == null) {
        id = R.id.clock;
        break missingId;
      }

      // The declared type fixes the cast, so a view with this id that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout instructionsContainer = ViewBindings.findChildViewById(rootView, R.id.instructions_container);
      if (instructionsContainer == null) {
        id = R.id.instructions_container;
        break missingId;
      }

      // Looked up as a plain View so that its absence is reported by id before its children are
      // bound.
      View seeAll = ViewBindings.findChildViewById(rootView, R.id.see_all);
      if (seeAll == null) {
        id = R.id.see_all;
        break missingId;
      }
      // Runs before start_cooking, time and title are checked. Its result is discarded if one of
      // those turns out to be missing.
      TwoRecipeSeeAllRvBinding binding_seeAll = TwoRecipeSeeAllRvBinding.bind(seeAll);

      HoundTextView startCooking = ViewBindings.findChildViewById(rootView, R.id.start_cooking);
      if (startCooking == null) {
        id = R.id.start_cooking;
        break missingId;
      }

      HoundTextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }

      // The id title also appears in the other section bindings; the lookup is scoped to rootView,
      // so only a title under this root is found.
      HoundTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new TwoRecipeInstructionsViewBinding(rootView, clock, instructionsContainer,
          binding_seeAll, startCooking, time, title);
    }
    // Each break lands here. For example, a missing clock is reported even when every other view
    // exists, because clock is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
