/*
 * Binds a toast-style alert: a FrameLayout root holding an icon ImageView and a title text view.
 * inflate creates the layout detached and optionally adds it to parent. bind resolves toast_icon,
 * then toast_title, and either returns a binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // attachToParent is applied by addView rather than by the inflater, so true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.two_toast_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoToastAlertBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if toast_icon is found but toast_title is not, the message
    // ends in id/toast_title.
    missingId: {
      id = R.id.toast_icon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, R.id.toast_icon);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.toast_title;
      HoundTextView toastTitle = ViewBindings.findChildViewById(rootView, R.id.toast_title);
      if (toastTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new TwoToastAlertBinding((FrameLayout) rootView, toastIcon, toastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
