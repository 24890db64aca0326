/*
 * Binds the calendar content block, a LinearLayout holding a FrameLayout for data and an ImageView
 * toggle. Both inflate overloads pass the new view to bind, which looks up the two children by ID
 * in a fixed order. bind throws NullPointerException naming the first one absent, so both fields
 * are non-null in any returned binding.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class VCalendarContentBlockBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout dataFrame;

  public final ImageView expandToggle;

  private VCalendarContentBlockBinding(LinearLayout rootView, FrameLayout dataFrame,
      ImageView expandToggle) {
    this.rootView = rootView;
    this.dataFrame = dataFrame;
    this.expandToggle = expandToggle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VCalendarContentBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VCalendarContentBlockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Only the parent's layout params are used here. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.v_calendar_content_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VCalendarContentBlockBinding bind(View rootView) {
    // id tracks the view being looked up, so that after a break it names the missing child. The
    // data frame is checked before the expand toggle.
    int id;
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

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after both children are found.
      return new VCalendarContentBlockBinding((LinearLayout) rootView, dataFrame, expandToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
