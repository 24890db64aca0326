/*
 * Binds the instructions section layout: a clock image, a LinearLayout for instruction rows, a
 * nested see-all binding, and text views for start_cooking, time and title. inflate attaches the
 * layout to the caller's parent and binds that parent. bind finds the six ids in declaration order
 * and fails on the first missing one. The see_all view is wrapped in its own
 * TwoRecipeSeeAllRvBinding, so callers reach its parts through seeAll rather than through views
 * held here.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRecipeInstructionsViewBinding {
  private final View rootView;

  public final ImageView clock;

  public final LinearLayout instructionsContainer;

  public final TwoRecipeSeeAllRvBinding seeAll;

  public final HoundTextView startCooking;

  public final HoundTextView time;

  public final HoundTextView title;

  private TwoRecipeInstructionsViewBinding(View rootView, ImageView clock,
      LinearLayout instructionsContainer, TwoRecipeSeeAllRvBinding seeAll,
      HoundTextView startCooking, HoundTextView time,
      HoundTextView title) {
    this.rootView = rootView;
    this.clock = clock;
    this.instructionsContainer = instructionsContainer;
    this.seeAll = seeAll;
    this.startCooking = startCooking;
    this.time = time;
    this.title = title;
  }

  public View getRoot() {
    return rootView;
  }

  public static TwoRecipeInstructionsViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because inflate attaches the views to parent, getRoot on the result returns that parent, and
    // bind also sees any children parent already had.
    inflater.inflate(R.layout.two_recipe_instructions_view, parent);
    return bind(parent);
  }

  public static TwoRecipeInstructionsViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.instructions_container;
      LinearLayout instructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionsContainer == null) {
        break missingId;
      }

      // Found as a plain View and passed to TwoRecipeSeeAllRvBinding.bind. This lookup is third,
      // so a missing clock or instructions_container is reported before see_all.
      id = R.id.see_all;
      View seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }
      TwoRecipeSeeAllRvBinding binding_seeAll = TwoRecipeSeeAllRvBinding.bind(seeAll);

      id = R.id.start_cooking;
      HoundTextView startCooking = ViewBindings.findChildViewById(rootView, id);
      if (startCooking == null) {
        break missingId;
      }

      id = R.id.time;
      HoundTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TwoRecipeInstructionsViewBinding(rootView, clock, instructionsContainer,
          binding_seeAll, startCooking, time, title);
    }
    // The message carries the resource name of the failed id, for example one ending in
    // id/start_cooking when that lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
