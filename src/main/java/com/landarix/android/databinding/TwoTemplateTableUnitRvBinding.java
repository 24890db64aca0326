/*
 * Binds the two_template_table_unit_rv layout, whose root FrameLayout is itself the view held as
 * templateKeyValueTableContainer. Inflation feeds bind, which checks for null and casts without
 * any id lookup.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoTemplateTableUnitRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the one cast view to both fields;
   * adding children here changes what getRoot returns.
   */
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
    View root = inflater.inflate(R.layout.two_template_table_unit_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTableUnitRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call is made, so the container is taken to be the root, and a
    // non-FrameLayout root fails here with ClassCastException.
    FrameLayout templateKeyValueTableContainer = (FrameLayout) rootView;

    return new TwoTemplateTableUnitRvBinding((FrameLayout) rootView,
        templateKeyValueTableContainer);
  }
}
