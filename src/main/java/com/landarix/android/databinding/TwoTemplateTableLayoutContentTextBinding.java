/*
 * Binds the two_template_table_layout_content_text layout, a lone HoundTextView root with no
 * children to look up. Callers inflate it, optionally attached to a parent, or bind an existing
 * view; each path reaches the private constructor through bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTemplateTableLayoutContentTextBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  private TwoTemplateTableLayoutContentTextBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateTableLayoutContentTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateTableLayoutContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself rather than the parent, which
    // is the view bind needs to cast.
    View root = inflater.inflate(R.layout.two_template_table_layout_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTableLayoutContentTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoTemplateTableLayoutContentTextBinding((HoundTextView) rootView);
  }
}
