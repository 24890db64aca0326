/*
 * Binds a layout whose root view is a PersonInfoView and exposes it under a second field name.
 * bind does no child lookups: it checks for null, casts, and stores the same object in both
 * fields. Both inflate overloads end in bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.entertainment.person.view.PersonInfoView;

public final class TwoPersonInfoRvBinding implements ViewBinding {
  @NonNull
  private final PersonInfoView rootView;

  @NonNull
  public final PersonInfoView personInfoView;

  private TwoPersonInfoRvBinding(@NonNull PersonInfoView rootView,
      @NonNull PersonInfoView personInfoView) {
    this.rootView = rootView;
    this.personInfoView = personInfoView;
  }

  @Override
  @NonNull
  public PersonInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPersonInfoRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root carries no container LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPersonInfoRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_person_info_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPersonInfoRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The message names the parameter, so a null root is reported as such rather than as a
      // failed cast.
      throw new NullPointerException("rootView");
    }

    // A root that is not a PersonInfoView throws ClassCastException here, so the same cast on the
    // next line cannot fail.
    PersonInfoView personInfoView = (PersonInfoView) rootView;

    return new TwoPersonInfoRvBinding((PersonInfoView) rootView, personInfoView);
  }
}
