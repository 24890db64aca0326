/*
 * Wraps the two_session_hint_new_text layout, giving typed access to its barrier, button, divider,
 * hintsLv container, icon and title. inflate builds the tree from the layout resource, adds it to
 * a parent only when asked, and hands the root to bind. bind resolves the six children in a fixed
 * order and throws on the first one that is absent, naming its resource. Only a complete set of
 * views produces an instance.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSessionHintNewTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, found by id like the visible children, so the layout must declare
   * it with R.id.barrier or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final HoundTextView button;

  @NonNull
  public final View divider;

  /**
   * Plain LinearLayout container; this binding only exposes it and adds nothing to it.
   */
  @NonNull
  public final LinearLayout hintsLv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HoundTextView title;

  private TwoSessionHintNewTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull HoundTextView button, @NonNull View divider,
      @NonNull LinearLayout hintsLv, @NonNull ImageView icon, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.button = button;
    this.divider = divider;
    this.hintsLv = hintsLv;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSessionHintNewTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSessionHintNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.two_session_hint_new_text, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintNewTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // id is set before each lookup, so on a break it names the child that was not found; e.g. a
    // layout lacking hints_lv passes barrier, button and divider, then breaks with id equal to
    // R.id.hints_lv.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button;
      HoundTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hints_lv;
      LinearLayout hintsLv = ViewBindings.findChildViewById(rootView, id);
      if (hintsLv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; other root types fail with a
      // ClassCastException.
      return new TwoSessionHintNewTextBinding((ConstraintLayout) rootView, barrier, button, divider,
          hintsLv, icon, title);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
