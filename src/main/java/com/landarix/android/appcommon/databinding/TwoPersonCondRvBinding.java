/*
 * Binds a layout whose root LinearLayout is also the container field, with no child lookups. bind
 * casts the supplied view once and passes that single reference as both constructor arguments.
 * getRoot and personContainer therefore return the same instance.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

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
    // No parent is given, so the caller supplies LayoutParams when adding the root to a container.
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
    // Guards the cast below with an exception naming rootView when a null slips past the non-null
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    LinearLayout personContainer = (LinearLayout) rootView;

    return new TwoPersonCondRvBinding(personContainer, personContainer);
  }
}
