/*
 * Wraps a layout whose only bound view is its LinearLayout root, exposed both as the root and as
 * templateContainer. inflate creates the root detached and attaches it only on request, then bind
 * checks for null and casts the root once for each field.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;

public final class TwoTemplateAutoActionRvBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout templateContainer;

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private TwoTemplateAutoActionRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout templateContainer) {
    this.rootView = rootView;
    this.templateContainer = templateContainer;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateAutoActionRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateAutoActionRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's root. A null parent is allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.two_template_auto_action_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateAutoActionRvBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so an explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the one root view, cast twice. A non-LinearLayout root throws a
    // ClassCastException.
    return new TwoTemplateAutoActionRvBinding((LinearLayout) rootView,
        (LinearLayout) rootView);
  }
}
