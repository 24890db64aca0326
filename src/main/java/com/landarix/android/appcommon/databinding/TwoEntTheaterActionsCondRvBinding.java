/*
 * Binds the two_ent_theater_actions_cond_rv layout, whose root is a TheaterActionsView; the root
 * and theaterActions fields refer to that same view. The one-argument inflate returns it detached.
 * The three-argument form inflates it against parent and attaches it only when attachToParent is
 * true, and bind casts the view without searching for children.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.TheaterActionsView;

public final class TwoEntTheaterActionsCondRvBinding implements ViewBinding {
  @NonNull
  private final TheaterActionsView rootView;

  @NonNull
  public final TheaterActionsView theaterActions;

  private TwoEntTheaterActionsCondRvBinding(@NonNull TheaterActionsView rootView,
      @NonNull TheaterActionsView theaterActions) {
    this.rootView = rootView;
    this.theaterActions = theaterActions;
  }

  @Override
  @NonNull
  public TheaterActionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntTheaterActionsCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntTheaterActionsCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and it throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.two_ent_theater_actions_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntTheaterActionsCondRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root of any other type.
    TheaterActionsView theaterActions = (TheaterActionsView) rootView;

    return new TwoEntTheaterActionsCondRvBinding((TheaterActionsView) rootView, theaterActions);
  }
}
