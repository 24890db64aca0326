/*
 * Binds the two_template_vertical_list_rv layout, whose LinearLayout root also serves as
 * templateListContainer. The inflate overloads build the view, attach it to the parent when asked,
 * and hand it to bind, which checks and casts it.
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

public final class TwoTemplateVerticalListRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the one root view twice, once per field.
   */
  @NonNull
  public final LinearLayout templateListContainer;

  private TwoTemplateVerticalListRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout templateListContainer) {
    this.rootView = rootView;
    this.templateListContainer = templateListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateVerticalListRvBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload never attaches, so the caller must add getRoot to a container, and
    // the root's layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateVerticalListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_template_vertical_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateVerticalListRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout templateListContainer = (LinearLayout) rootView;

    return new TwoTemplateVerticalListRvBinding((LinearLayout) rootView, templateListContainer);
  }
}
