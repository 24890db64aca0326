/*
 * Binds the two_template_table_unit_rv layout, whose root is a FrameLayout with no children looked
 * up by id. bind only casts the root, so templateKeyValueTableContainer and getRoot return the
 * same FrameLayout.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class TwoTemplateTableUnitRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout templateKeyValueTableContainer;

  private TwoTemplateTableUnitRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout templateKeyValueTableContainer) {
    this.rootView = rootView;
    this.templateKeyValueTableContainer = templateKeyValueTableContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateTableUnitRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateTableUnitRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root, not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.two_template_table_unit_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTableUnitRvBinding bind(@NonNull View rootView) {
    // A null input fails with the bare message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so no id lookup can fail here. A root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout templateKeyValueTableContainer = (FrameLayout) rootView;

    return new TwoTemplateTableUnitRvBinding((FrameLayout) rootView,
        templateKeyValueTableContainer);
  }
}
