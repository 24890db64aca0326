/*
 * Wraps the two_person_about_rv layout, whose root is itself a PersonAboutView. inflate creates
 * that view detached and passes it to bind. bind casts the root once and stores the same object as
 * both rootView and personAboutView, so no child lookup can fail.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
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
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // @NonNull fields are null. A non-null view of another type throws ClassCastException at the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PersonAboutView personAboutView = (PersonAboutView) rootView;

    return new TwoPersonAboutRvBinding((PersonAboutView) rootView, personAboutView);
  }
}
