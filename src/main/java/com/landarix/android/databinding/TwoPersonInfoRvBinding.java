/*
 * Binds the two_person_info_rv layout, whose root is itself a PersonInfoView, and stores that one
 * object as both rootView and personInfoView. inflate creates it detached and passes it to bind.
 * bind needs no child lookups and fails only on a null root or one of another type.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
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
    // Without this check a null root would pass the cast, since casting null succeeds, and produce
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PersonInfoView personInfoView = (PersonInfoView) rootView;

    return new TwoPersonInfoRvBinding((PersonInfoView) rootView, personInfoView);
  }
}
