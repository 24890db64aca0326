/*
 * Binds a layout with a LinearLayout root that holds a FrameLayout data area and an ImageView
 * expand toggle. Inflation, optional attaching to a parent and direct binding all reach bind. bind
 * looks up data_frame and then expand_toggle, builds the binding once both are found, and
 * otherwise throws naming the first missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class VCalendarContentBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dataFrame;

  @NonNull
  public final ImageView expandToggle;

  private VCalendarContentBlockBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dataFrame, @NonNull ImageView expandToggle) {
    this.rootView = rootView;
    this.dataFrame = dataFrame;
    this.expandToggle = expandToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarContentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the block is returned detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarContentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so root is the inflated LinearLayout; a true attachToParent then calls
    // addView, so the parent must be non-null.
    View root = inflater.inflate(R.layout.v_calendar_content_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarContentBlockBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // data_frame is checked first, so when both views are absent the exception names data_frame.
    missingId: {
      id = R.id.data_frame;
      FrameLayout dataFrame = ViewBindings.findChildViewById(rootView, id);
      if (dataFrame == null) {
        break missingId;
      }

      id = R.id.expand_toggle;
      ImageView expandToggle = ViewBindings.findChildViewById(rootView, id);
      if (expandToggle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // both children were found.
      return new VCalendarContentBlockBinding((LinearLayout) rootView, dataFrame, expandToggle);
    }
    // The missing id is converted to its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
