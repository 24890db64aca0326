/*
 * Binds pref_default: a LinearLayout root holding an icon, summary and title text views, and a
 * widget frame. inflate creates the tree and passes the root to bind, which finds the four
 * children by platform android.R ids and either builds the binding or throws naming the first one
 * missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class PrefDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HoundTextView summary;

  @NonNull
  public final HoundTextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  private PrefDefaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull HoundTextView summary, @NonNull HoundTextView title,
      @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.icon = icon;
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends its layout params here; with attach false the call returns the inflated
    // root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.pref_default, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on break, it holds the id of the view not
    // found; the order is icon, summary, title, widget frame.
    missingId: {
      id = android.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.summary;
      HoundTextView summary = (HoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      HoundTextView title = (HoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      // The root and each child are cast to fixed types, so a layout whose views differ in type
      // fails with ClassCastException rather than the missing-view error.
      return new PrefDefaultBinding((LinearLayout) rootView, icon, summary, title, widgetFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
