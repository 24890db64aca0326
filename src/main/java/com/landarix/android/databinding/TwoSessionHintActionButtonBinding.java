/*
 * Binds two_session_hint_action_button, holding its LinearLayout root, a BasicView child and a
 * text view used as the button. Callers get an instance from an inflate overload or by passing an
 * inflated tree to bind. bind checks both children before building the binding and throws with the
 * missing id otherwise.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.session.view.BasicView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSessionHintActionButtonBinding implements ViewBinding {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSessionHintActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind casts to
    // LinearLayout; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.two_session_hint_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSessionHintActionButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      return new TwoSessionHintActionButtonBinding((LinearLayout) rootView, basicView, button);
    }
    // Reached only after a break; id names the single child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
