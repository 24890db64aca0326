/*
 * Wraps the layout_in_car_welcome layout, whose LinearLayout root also serves as the welcome view.
 * LayoutExperienceInCarBinding calls bind on its welcome_layout child. Inflating builds the tree
 * and calls bind, which needs only dismiss_welcome to be present and throws a NullPointerException
 * naming it otherwise.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class LayoutInCarWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView dismissWelcome;

  @NonNull
  public final LinearLayout welcomeView;

  private LayoutInCarWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView dismissWelcome, @NonNull LinearLayout welcomeView) {
    this.rootView = rootView;
    this.dismissWelcome = dismissWelcome;
    this.welcomeView = welcomeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInCarWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInCarWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without adding the view. The add happens below only for
    // attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_in_car_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInCarWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dismiss_welcome;
      HoundTextView dismissWelcome = ViewBindings.findChildViewById(rootView, id);
      if (dismissWelcome == null) {
        break missingId;
      }

      // The welcome view is the root itself, so it cannot be missing. A root that is not a
      // LinearLayout throws a ClassCastException here.
      LinearLayout welcomeView = (LinearLayout) rootView;

      // rootView and welcomeView end up as the same LinearLayout, so changes through either field
      // affect one view.
      return new LayoutInCarWelcomeBinding((LinearLayout) rootView, dismissWelcome, welcomeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
