/*
 * Binds the toast_notifier layout, a LinearLayout root holding two HoundTextView children for
 * subtitle and title, to typed fields. Either inflate overload inflates the layout and passes the
 * tree to bind, which finds tv_subtitle and then tv_title by id. It throws a NullPointerException
 * naming the first one not found; otherwise it casts the root and calls the private constructor.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ToastNotifierBinding {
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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNotifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent and attachToParent false returns a detached root, which the
    // caller must place somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNotifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_notifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNotifierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When both children are missing, only tv_subtitle is named, since it is searched first and
    // the break skips the rest.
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

      return new ToastNotifierBinding((LinearLayout) rootView, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
