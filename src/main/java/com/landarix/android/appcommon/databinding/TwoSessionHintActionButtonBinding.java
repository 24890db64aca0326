/*
 * Gives typed access to the two_session_hint_action_button layout: a LinearLayout root holding a
 * BasicView and a HoundTextView. inflate builds the tree and hands its root to bind, which finds
 * both children by id, throws if either is absent, and casts the root to LinearLayout, so a
 * returned instance always has both fields set.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.session.view.BasicView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSessionHintActionButtonBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the root to that type; getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BasicView basicView;

  @NonNull
  public final HoundTextView button;

  private TwoSessionHintActionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull BasicView basicView, @NonNull HoundTextView button) {
    this.rootView = rootView;
    this.basicView = basicView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSessionHintActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSessionHintActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater produce matching layout parameters; the attach happens in the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_session_hint_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintActionButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // basic_view is checked before button, so when both are absent the message names basic_view.
    missingId: {
      id = R.id.basic_view;
      BasicView basicView = ViewBindings.findChildViewById(rootView, id);
      if (basicView == null) {
        break missingId;
      }

      id = R.id.button;
      HoundTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new TwoSessionHintActionButtonBinding((LinearLayout) rootView, basicView, button);
    }
    // Converts the id of the missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
