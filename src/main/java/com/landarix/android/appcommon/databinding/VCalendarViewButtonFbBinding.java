/*
 * Gives typed access to a view-in-calendar button layout whose LinearLayout root contains the
 * button as a separate FrameLayout child and the button's label text view. The inflate overloads
 * create the tree and pass it to bind, which finds both children below the root and throws, naming
 * the first missing ID. Unlike a layout whose root is the button, here getRoot and
 * viewInCalendarButton are different views.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarViewButtonFbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout viewInCalendarButton;

  @NonNull
  public final HoundTextView viewInCalendarButtonText;

  private VCalendarViewButtonFbBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout viewInCalendarButton,
      @NonNull HoundTextView viewInCalendarButtonText) {
    this.rootView = rootView;
    this.viewInCalendarButton = viewInCalendarButton;
    this.viewInCalendarButtonText = viewInCalendarButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarViewButtonFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarViewButtonFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters at this point; attachment happens in the
    // next step so the layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.v_calendar_view_button_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarViewButtonFbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is searched for among the root's descendants, so its ID must sit on a child,
      // not on the LinearLayout root.
      FrameLayout viewInCalendarButton = ViewBindings.findChildViewById(rootView, R.id.view_in_calendar_button);
      if (viewInCalendarButton == null) {
        id = R.id.view_in_calendar_button;
        break missingId;
      }
      // Checked only after the button is found; if both are absent, the button's ID is the one
      // reported.
      HoundTextView viewInCalendarButtonText = ViewBindings.findChildViewById(rootView, R.id.view_in_calendar_button_text);
      if (viewInCalendarButtonText == null) {
        id = R.id.view_in_calendar_button_text;
        break missingId;
      }
      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new VCalendarViewButtonFbBinding((LinearLayout) rootView, viewInCalendarButton,
          viewInCalendarButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
