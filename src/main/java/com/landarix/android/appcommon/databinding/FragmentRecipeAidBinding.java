/*
 * Binds the fragment_recipe_aid layout: a FrameLayout with an image, a name, step counters,
 * previous and next buttons, a progress bar, a ViewPager of instructions, a tint overlay and an
 * included bottom-sheet layout. inflate builds the tree detached, optionally adds it to parent,
 * and calls bind. bind looks up each child by id in a fixed order and throws, naming the first one
 * missing. The bottom sheet is exposed as its own TwoRecipeAidIngredientsBsdBinding, so its
 * children are reached through bottomSheet rather than through this class's fields.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class FragmentRecipeAidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included bottom-sheet layout, rather than a View.
   */
  @NonNull
  public final TwoRecipeAidIngredientsBsdBinding bottomSheet;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ViewPager instructionsVp;

  @NonNull
  public final HoundTextView name;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final HoundTextView stepNumber;

  @NonNull
  public final HoundTextView stepNumberOverall;

  @NonNull
  public final FrameLayout tint;

  private FragmentRecipeAidBinding(@NonNull FrameLayout rootView,
      @NonNull TwoRecipeAidIngredientsBsdBinding bottomSheet, @NonNull ImageView image,
      @NonNull ViewPager instructionsVp, @NonNull HoundTextView name,
      @NonNull ImageView nextButton, @NonNull ImageView previousButton,
      @NonNull ProgressBar progress, @NonNull HoundTextView stepNumber,
      @NonNull HoundTextView stepNumberOverall, @NonNull FrameLayout tint) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.image = image;
    this.instructionsVp = instructionsVp;
    this.name = name;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.progress = progress;
    this.stepNumber = stepNumber;
    this.stepNumberOverall = stepNumberOverall;
    this.tint = tint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as this layout's FrameLayout for bind to cast. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recipe_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeAidBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing id. The
    // checks run in the same order the fields are declared.
    missingId: {
      id = R.id.bottom_sheet;
      // The include is first found as a plain View, so its absence is reported under bottom_sheet
      // before any nested binding is attempted.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested binding is created at once, before image and the other views are checked.
      TwoRecipeAidIngredientsBsdBinding binding_bottomSheet = TwoRecipeAidIngredientsBsdBinding.bind(bottomSheet);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.instructions_vp;
      ViewPager instructionsVp = ViewBindings.findChildViewById(rootView, id);
      if (instructionsVp == null) {
        break missingId;
      }

      id = R.id.name;
      HoundTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.step_number;
      HoundTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.step_number_overall;
      HoundTextView stepNumberOverall = ViewBindings.findChildViewById(rootView, id);
      if (stepNumberOverall == null) {
        break missingId;
      }

      // tint is the last lookup, so reaching the return means all ten children were found.
      id = R.id.tint;
      FrameLayout tint = ViewBindings.findChildViewById(rootView, id);
      if (tint == null) {
        break missingId;
      }

      return new FragmentRecipeAidBinding((FrameLayout) rootView, binding_bottomSheet, image,
          instructionsVp, name, nextButton, previousButton, progress, stepNumber, stepNumberOverall,
          tint);
    }
    // Example: a layout lacking only step_number passes the first seven checks, breaks with id set
    // to R.id.step_number, and throws an exception naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
