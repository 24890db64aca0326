/*
 * Wraps a layout whose root LinearLayout is itself the container, so the one public field and the
 * root are the same object. No child lookup happens: bind only checks for null and casts.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;

public final class TwoDisambiguateNumberRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disambiguateContainer;

  private TwoDisambiguateNumberRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disambiguateContainer) {
    this.rootView = rootView;
    this.disambiguateContainer = disambiguateContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDisambiguateNumberRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDisambiguateNumberRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_disambiguate_number_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDisambiguateNumberRvBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from producing a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself rather than a descendant, so this cast throws
    // ClassCastException when the layout's top view is not a LinearLayout.
    LinearLayout disambiguateContainer = (LinearLayout) rootView;

    return new TwoDisambiguateNumberRvBinding((LinearLayout) rootView, disambiguateContainer);
  }
}
