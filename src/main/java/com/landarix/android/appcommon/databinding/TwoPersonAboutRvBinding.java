/*
 * Binds a layout whose root view is itself a PersonAboutView, with no child lookups. bind casts
 * the given view and stores it in both fields, so getRoot and personAboutView return the same
 * object. inflate produces the view and then goes through bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.entertainment.person.view.PersonAboutView;

public final class TwoPersonAboutRvBinding implements ViewBinding {
  @NonNull
  private final PersonAboutView rootView;

  @NonNull
  public final PersonAboutView personAboutView;

  private TwoPersonAboutRvBinding(@NonNull PersonAboutView rootView,
      @NonNull PersonAboutView personAboutView) {
    this.rootView = rootView;
    this.personAboutView = personAboutView;
  }

  @Override
  @NonNull
  public PersonAboutView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPersonAboutRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPersonAboutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_person_about_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPersonAboutRvBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView before the cast, even though
    // the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a PersonAboutView, for example when
    // bind is given the root of a different layout.
    PersonAboutView personAboutView = (PersonAboutView) rootView;

    return new TwoPersonAboutRvBinding((PersonAboutView) rootView, personAboutView);
  }
}
