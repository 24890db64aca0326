/*
 * Turns the toast_notifier layout into a binding object that holds its LinearLayout root and two
 * HoundTextView children, tv_title and tv_subtitle. The inflate overloads build the view tree and
 * pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind finds
 * tv_subtitle and then tv_title, and constructs the binding only when both are present.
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

@SuppressWarnings("unused")
public final class ToastNotifierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvSubtitle;

  @NonNull
  public final HoundTextView tvTitle;

  private ToastNotifierBinding(@NonNull LinearLayout rootView, @NonNull HoundTextView tvSubtitle,
      @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNotifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNotifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off gives the root layout params from parent.
    // Attaching here instead would make inflate return parent rather than the new root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.toast_notifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNotifierBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the single exit below can report whichever view is missing.
    int id;
    missingId: {
      id = R.id.tv_subtitle;
      HoundTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ToastNotifierBinding((LinearLayout) rootView, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
