/*
 * Binds the settings_pref_beta_category layout, whose root must be a RelativeLayout, to two
 * HoundTextView children. Inflation always goes through bind. Bind finds each child by id and
 * reports the first missing one by resource name; otherwise it casts the root and builds the
 * instance.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SettingsPrefBetaCategoryBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoundTextView hintLabel;

  @NonNull
  public final HoundTextView title;

  private SettingsPrefBetaCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull HoundTextView hintLabel, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.hintLabel = hintLabel;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPrefBetaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPrefBetaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent forced to false, so the parent only supplies
    // layout params and attaching happens separately below. That step requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.settings_pref_beta_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPrefBetaCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hint_label;
      HoundTextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      // This is a platform id rather than one of the module's own, so a missing title is reported
      // as "android:id/title".
      id = android.R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SettingsPrefBetaCategoryBinding((RelativeLayout) rootView, hintLabel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
