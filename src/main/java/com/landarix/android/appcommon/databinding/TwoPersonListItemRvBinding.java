/*
 * Binds the two_person_list_item_rv layout, whose root view is itself a PersonView, so the
 * binding's root and its listItem field are the same object.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.entertainment.person.view.PersonView;

public final class TwoPersonListItemRvBinding implements ViewBinding {
  @NonNull
  private final PersonView rootView;

  @NonNull
  public final PersonView listItem;

  private TwoPersonListItemRvBinding(@NonNull PersonView rootView, @NonNull PersonView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public PersonView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPersonListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPersonListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so its layout parameters are applied to the root.
    // Attachment happens below, and only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.two_person_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPersonListItemRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root itself is cast to PersonView, which throws
    // ClassCastException if the inflated or supplied view is some other type.
    PersonView listItem = (PersonView) rootView;

    return new TwoPersonListItemRvBinding((PersonView) rootView, listItem);
  }
}
