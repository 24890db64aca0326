/*
 * Binds the layout_in_car_welcome layout, whose root is a LinearLayout, to typed fields for a
 * dismiss text view and the welcome container. The inflate overloads create the view without
 * attaching it, add it to the parent only when asked, and pass the view to bind. bind requires the
 * dismiss_welcome child and throws a NullPointerException naming it when that child is absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class LayoutInCarWelcomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HoundTextView dismissWelcome;

  /**
   * Holds the root view itself rather than a child, so it is the same object that getRoot returns.
   */
  public final LinearLayout welcomeView;

  private LayoutInCarWelcomeBinding(LinearLayout rootView, HoundTextView dismissWelcome,
      LinearLayout welcomeView) {
    this.rootView = rootView;
    this.dismissWelcome = dismissWelcome;
    this.welcomeView = welcomeView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutInCarWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutInCarWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false so that the inflater returns the new root, not the parent, which is the view
    // that bind needs.
    View root = inflater.inflate(R.layout.layout_in_car_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutInCarWelcomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dismiss_welcome;
      HoundTextView dismissWelcome = ViewBindings.findChildViewById(rootView, id);
      if (dismissWelcome == null) {
        break missingId;
      }

      // The root is both rootView and welcomeView. No id lookup is done for it, so it cannot
      // trigger the missing-view path.
      LinearLayout welcomeView = (LinearLayout) rootView;

      return new LayoutInCarWelcomeBinding((LinearLayout) rootView, dismissWelcome, welcomeView);
    }
    // The id is always dismiss_welcome here, because that is the only lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
