/*
 * Wraps the search_hint_pill_rv layout, whose only view is a HoundTextView root. rootView and
 * pillText therefore reference the same object, and bind does a null check and a cast with no ID
 * lookup.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SearchHintPillRvBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView pillText;

  private SearchHintPillRvBinding(@NonNull HoundTextView rootView, @NonNull HoundTextView pillText) {
    this.rootView = rootView;
    this.pillText = pillText;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHintPillRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHintPillRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. The addView below attaches
    // it and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_hint_pill_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHintPillRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a HoundTextView, this cast throws ClassCastException.
    HoundTextView pillText = (HoundTextView) rootView;

    return new SearchHintPillRvBinding((HoundTextView) rootView, pillText);
  }
}
