/*
 * Gives typed access to the fragment_recipe_aid layout: a FrameLayout root with an included
 * bottom-sheet layout, an image, a ViewPager, name and step text views, next and previous images,
 * a ProgressBar and a FrameLayout named tint. inflate builds the layout and passes its root to
 * bind, which searches for ten views in a fixed order and throws on the first one missing. The
 * bottom sheet comes first and is wrapped in its own TwoRecipeAidIngredientsBsdBinding, so that
 * field holds a nested binding rather than a view.
 */
package com.landarix.android.databinding;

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

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class FragmentRecipeAidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding whose root is the view found under R.id.bottom_sheet; its own children are
   * reached through it.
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

  /**
   * Same type as the root but a separate view, found under R.id.tint.
   */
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
    // parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_recipe_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeAidBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null breaks out with id still set: if bottom_sheet is absent, nothing else is
    // searched, and the message names bottom_sheet even when image is also missing.
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind runs before image is searched; if it throws, its exception leaves this
      // method directly instead of going through the missing-view message below.
      TwoRecipeAidIngredientsBsdBinding binding_bottomSheet = TwoRecipeAidIngredientsBsdBinding.bind(bottomSheet);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.instructions_vp;
      // The result is cast to ViewPager on assignment, so a view with this id of another class
      // throws ClassCastException instead of reaching the null check.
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

      id = R.id.tint;
      FrameLayout tint = ViewBindings.findChildViewById(rootView, id);
      if (tint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentRecipeAidBinding((FrameLayout) rootView, binding_bottomSheet, image,
          instructionsVp, name, nextButton, previousButton, progress, stepNumber,
          stepNumberOverall, tint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
