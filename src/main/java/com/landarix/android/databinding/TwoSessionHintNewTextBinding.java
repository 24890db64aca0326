/*
 * Binds the new-text hint layout, a ConstraintLayout root holding a barrier, a button, a divider,
 * the hintsLv container, an icon and a title. inflate builds the tree unattached and passes it to
 * bind. bind finds each child by id in a fixed order and returns a binding only when all six are
 * present. The first one missing ends the search, and a NullPointerException names its id.
 */
package com.landarix.android.databinding;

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

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSessionHintNewTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final HoundTextView button;

  @NonNull
  public final View divider;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSessionHintNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but unattached; it is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.two_session_hint_new_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintNewTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On a break, id holds the lookup that failed, and the message after the block is built from
    // it.
    missingId: {
      id = R.id.barrier;
      // A Barrier is a view in the hierarchy, so it is found by id like the other children.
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

      // The root is cast only after all six lookups succeed; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new TwoSessionHintNewTextBinding((ConstraintLayout) rootView, barrier, button, divider,
          hintsLv, icon, title);
    }
    // Checks run barrier, button, divider, hints_lv, icon, title, so with both icon and title
    // missing, the message names icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
