/*
 * Gives typed access to the view-in-calendar button layout, whose FrameLayout root is itself the
 * button and contains a text view for its label. The inflate overloads create the tree and pass it
 * to bind, which needs only the text view to be present below the root. Since the root and the
 * button are one object, getRoot and viewInCalendarButton return the same view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarViewButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewInCalendarButton;

  @NonNull
  public final HoundTextView viewInCalendarButtonText;

  private VCalendarViewButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewInCalendarButton,
      @NonNull HoundTextView viewInCalendarButtonText) {
    this.rootView = rootView;
    this.viewInCalendarButton = viewInCalendarButton;
    this.viewInCalendarButtonText = viewInCalendarButtonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarViewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.v_calendar_view_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarViewButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for the button: the root is used as the button, so this view can never
      // be the reported missing ID.
      FrameLayout viewInCalendarButton = (FrameLayout) rootView;
      // The search runs beneath rootView, so the label must be a descendant of the root, not the
      // root itself.
      HoundTextView viewInCalendarButtonText = ViewBindings.findChildViewById(rootView, R.id.view_in_calendar_button_text);
      if (viewInCalendarButtonText == null) {
        id = R.id.view_in_calendar_button_text;
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the button, so both fields hold the
      // same reference.
      return new VCalendarViewButtonBinding((FrameLayout) rootView, viewInCalendarButton,
          viewInCalendarButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
