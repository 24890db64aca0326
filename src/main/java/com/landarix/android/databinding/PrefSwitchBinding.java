/*
 * Binds pref_switch: a LinearLayout root containing a SwitchCompat, an icon, and summary and title
 * text views. The inflate overloads produce the root and pass it to bind, which resolves the four
 * children by id and returns a binding only when all are found; otherwise it throws naming the
 * first absent id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class PrefSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the app's own hound_switch_widget id, unlike the other three children, which use
   * platform android.R ids.
   */
  @NonNull
  public final SwitchCompat houndSwitchWidget;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HoundTextView summary;

  @NonNull
  public final HoundTextView title;

  private PrefSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat houndSwitchWidget, @NonNull ImageView icon,
      @NonNull HoundTextView summary, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.houndSwitchWidget = houndSwitchWidget;
    this.icon = icon;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root, with parent still supplying layout
    // params; a true flag attaches it next and requires a non-null parent.
    View root = inflater.inflate(R.layout.pref_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is switch, icon, summary, title; breaking out keeps id at the failed view, so
    // if both icon and title are absent the message names icon.
    missingId: {
      id = R.id.hound_switch_widget;
      SwitchCompat houndSwitchWidget = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (houndSwitchWidget == null) {
        break missingId;
      }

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

      // Any view whose type differs from its cast, including the root, fails with
      // ClassCastException instead of the missing-view message.
      return new PrefSwitchBinding((LinearLayout) rootView, houndSwitchWidget, icon, summary,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
