/*
 * Holds typed references to the views of the pref_bt_checkbox layout: a LinearLayout root with an
 * icon, a title text view and a widget frame. Either inflate overload builds the view tree and
 * hands its root to bind, which finds each child by id and returns the binding, or throws on the
 * first view it cannot find.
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

public final class PrefBtCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HoundTextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  private PrefBtCheckboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull HoundTextView title, @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefBtCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefBtCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root
    // while still returning the inflated root, not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.pref_bt_checkbox, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException, so callers passing
      // true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefBtCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view;
    // with icon and title both missing, only icon is reported.
    missingId: {
      id = android.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      return new PrefBtCheckboxBinding((LinearLayout) rootView, icon, title, widgetFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
