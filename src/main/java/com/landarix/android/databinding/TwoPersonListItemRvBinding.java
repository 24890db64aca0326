/*
 * Inflates or wraps the two_person_list_item_rv layout, whose root view is itself a PersonView,
 * and exposes that one view both through getRoot() and through the public listItem field. Both
 * inflate overloads end in bind, which rejects a null root and casts it to PersonView.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.domain.entertainment.person.view.PersonView;

public final class TwoPersonListItemRvBinding implements ViewBinding {
  @NonNull
  private final PersonView rootView;

  /**
   * Same object as rootView, because bind passes the one cast view for both constructor arguments.
   */
  @NonNull
  public final PersonView listItem;

  private TwoPersonListItemRvBinding(@NonNull PersonView rootView,
      @NonNull PersonView listItem) {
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
    // Inflating with attachToRoot false makes the returned View the layout root, not parent.
    // Parent only supplies layout params, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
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

    PersonView listItem = (PersonView) rootView;

    return new TwoPersonListItemRvBinding((PersonView) rootView, listItem);
  }
}
