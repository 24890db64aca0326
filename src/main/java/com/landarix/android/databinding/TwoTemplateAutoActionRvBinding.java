/*
 * Wraps the two_template_auto_action_rv layout, whose root is itself the LinearLayout exposed as
 * templateContainer. The binding therefore holds two references to one view. inflate builds the
 * view and hands it to bind, which does no child lookup at all and only checks the root for null
 * and casts it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoTemplateAutoActionRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout templateContainer;

  private TwoTemplateAutoActionRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout templateContainer) {
    this.rootView = rootView;
    this.templateContainer = templateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateAutoActionRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateAutoActionRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_template_auto_action_rv, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateAutoActionRvBinding bind(@NonNull View rootView) {
    // This check gives a NullPointerException naming rootView. The cast after it throws
    // ClassCastException for any root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout templateContainer = (LinearLayout) rootView;

    return new TwoTemplateAutoActionRvBinding((LinearLayout) rootView, templateContainer);
  }
}
