/*
 * Binds the two_disambiguate_number_rv layout, whose root LinearLayout is itself the disambiguate
 * container, so the binding exposes one view under two names. bind does no lookups: it rejects
 * null and casts.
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

public final class TwoDisambiguateNumberRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disambiguateContainer;

  private TwoDisambiguateNumberRvBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout disambiguateContainer) {
    this.rootView = rootView;
    this.disambiguateContainer = disambiguateContainer;
  }

  @Override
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
    // Inflates against parent without attaching, then attaches via addView when requested. That
    // step requires a non-null parent.
    View root = inflater.inflate(R.layout.two_disambiguate_number_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDisambiguateNumberRvBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a null root would pass the casts and be
    // stored in the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // disambiguateContainer and rootView are the same object. A root that is not a LinearLayout
    // fails here with a ClassCastException.
    LinearLayout disambiguateContainer = (LinearLayout) rootView;

    return new TwoDisambiguateNumberRvBinding((LinearLayout) rootView, disambiguateContainer);
  }
}
