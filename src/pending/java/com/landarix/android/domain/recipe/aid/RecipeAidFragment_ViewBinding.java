/*
 * Binds a recipe aid fragment's step screen: image, name, step number and overall step number
 * texts, a progress bar, previous and next buttons, an instructions ViewPager, an ingredients view
 * and a bottom sheet container. The previous and next buttons call the fragment's handlers through
 * debounced click listeners. Their views are also kept in private fields so unbind can detach the
 * listeners after clearing the ten fragment fields. unbind works once; a second call throws.
 */
package com.landarix.android.domain.recipe.aid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.recipe.dish.view.IngredientsView;

public final class RecipeAidFragment_ViewBinding implements Unbinder {
  private RecipeAidFragment target;

  private View previousButtonView;

  private View nextButtonView;

  /**
   * There is no one-argument constructor, so the caller must pass the inflated root view as the
   * source.
   */
  public RecipeAidFragment_ViewBinding(final RecipeAidFragment target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.stepNumberView = Utils.findRequiredViewAsType(source, R.id.step_number, "field 'stepNumberView'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressBar.class);
    target.stepNumberOverallView = Utils.findRequiredViewAsType(source, R.id.step_number_overall, "field 'stepNumberOverallView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.previous_button, "field 'previousView' and method 'onPreviousClicked'");
    target.previousView = view;
    previousButtonView = view;
    // The listener captures the final target and ignores the clicked view, so each click reaches
    // onPreviousClicked until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextView' and method 'onNextClicked'");
    target.nextView = view;
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    target.instructionsView = Utils.findRequiredViewAsType(source, R.id.instructions_vp, "field 'instructionsView'", ViewPager.class);
    target.ingredientsView = Utils.findRequiredViewAsType(source, R.id.ingredients, "field 'ingredientsView'", IngredientsView.class);
    target.ingredientsSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'ingredientsSheet'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    RecipeAidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.nameView = null;
    target.stepNumberView = null;
    target.progressView = null;
    target.stepNumberOverallView = null;
    target.previousView = null;
    target.nextView = null;
    target.instructionsView = null;
    target.ingredientsView = null;
    target.ingredientsSheet = null;

    // Listeners are removed through the binding's own references because the fragment's fields
    // were nulled just above.
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
