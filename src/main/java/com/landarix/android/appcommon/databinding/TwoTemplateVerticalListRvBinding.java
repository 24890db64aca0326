/*
 * Wraps the two_template_vertical_list_rv layout, whose root LinearLayout is itself the template
 * list container. So bind needs no child lookups, and both fields end up pointing to the same
 * view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;

/**
 * A view binding for the layout {@code two_template_vertical_list_rv.xml}.
 */
public final class TwoTemplateVerticalListRvBinding {
  @NonNull
  private final LinearLayout rootView;

  public final LinearLayout templateListContainer;

  private TwoTemplateVerticalListRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout templateListContainer) {
    this.rootView = rootView;
    this.templateListContainer = templateListContainer;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateVerticalListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return TwoTemplateVerticalListRvBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateVerticalListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent, when given, only shapes layout
    // parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.two_template_vertical_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateVerticalListRvBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills rootView and templateListContainer. A root of any other type throws
    // ClassCastException.
    return new TwoTemplateVerticalListRvBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
