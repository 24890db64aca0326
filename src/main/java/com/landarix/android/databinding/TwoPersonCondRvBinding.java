/*
 * Binds the two_person_cond_rv layout, whose root LinearLayout is also exposed as personContainer,
 * so both fields refer to one view. There are no child lookups; bind only rejects a null root and
 * casts it. inflate creates the view detached before optionally adding it to the parent.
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

public final class TwoPersonCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout personContainer;

  private TwoPersonCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout personContainer) {
    this.rootView = rootView;
    this.personContainer = personContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPersonCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPersonCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_person_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPersonCondRvBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and leave both @NonNull fields null. A non-null
    // root that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout personContainer = (LinearLayout) rootView;

    return new TwoPersonCondRvBinding((LinearLayout) rootView, personContainer);
  }
}
