/*
 * Binds the two_toast_alert layout: a FrameLayout root holding an icon ImageView and a
 * HoundTextView title. inflate builds the detached tree, attaches it only on request, and calls
 * bind. bind finds the icon and then the title, and throws with the first missing id's name if
 * either is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoToastAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final HoundTextView toastTitle;

  private TwoToastAlertBinding(@NonNull FrameLayout rootView, @NonNull ImageView toastIcon,
      @NonNull HoundTextView toastTitle) {
    this.rootView = rootView;
    this.toastIcon = toastIcon;
    this.toastTitle = toastTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoToastAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoToastAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.two_toast_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoToastAlertBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the icon is missing, the title is never looked up, so the error reports toast_icon even
      // when both are absent.
      id = R.id.toast_icon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.toast_title;
      HoundTextView toastTitle = ViewBindings.findChildViewById(rootView, id);
      if (toastTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to stay a FrameLayout, or it throws ClassCastException.
      return new TwoToastAlertBinding((FrameLayout) rootView, toastIcon, toastTitle);
    }
    // getResourceName turns the integer id into its full name, such as package:id/toast_title, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
