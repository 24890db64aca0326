/*
 * Binds the pref_switch layout, a LinearLayout root with a SwitchCompat, an ImageView icon and
 * HoundTextViews for summary and title. Both inflate overloads end in bind, which requires all
 * four children and throws naming the first one absent, checked in the order switch, icon,
 * summary, title.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class PrefSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // parent is passed only so the root gets layout params generated from it. Attaching is done by
    // hand afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pref_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still holding the ID that failed, so the code after the
    // block can report it. A successful run returns from inside the block and never reaches that
    // code.
    missingId: {
      id = R.id.hound_switch_widget;
      SwitchCompat houndSwitchWidget = ViewBindings.findChildViewById(rootView, id);
      if (houndSwitchWidget == null) {
        break missingId;
      }

      // Icon, summary and title are looked up by platform android.R IDs; only the switch uses an
      // ID from the module.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.summary;
      HoundTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PrefSwitchBinding((LinearLayout) rootView, houndSwitchWidget, icon, summary,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
