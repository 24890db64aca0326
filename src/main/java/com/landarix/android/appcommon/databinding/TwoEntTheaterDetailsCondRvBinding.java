/*
 * Binds the two_ent_theater_details_cond_rv layout, whose root is a TheaterDetailsView exposed as
 * both the root and theaterDetails. inflate builds it against an optional parent and attaches it
 * only when asked. bind simply casts whatever view it is given.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.TheaterDetailsView;

public final class TwoEntTheaterDetailsCondRvBinding implements ViewBinding {
  @NonNull
  private final TheaterDetailsView rootView;

  @NonNull
  public final TheaterDetailsView theaterDetails;

  private TwoEntTheaterDetailsCondRvBinding(@NonNull TheaterDetailsView rootView,
      @NonNull TheaterDetailsView theaterDetails) {
    this.rootView = rootView;
    this.theaterDetails = theaterDetails;
  }

  @Override
  @NonNull
  public TheaterDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntTheaterDetailsCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntTheaterDetailsCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.two_ent_theater_details_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntTheaterDetailsCondRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type makes this cast throw ClassCastException; no id lookup is involved.
    TheaterDetailsView theaterDetails = (TheaterDetailsView) rootView;

    return new TwoEntTheaterDetailsCondRvBinding((TheaterDetailsView) rootView, theaterDetails);
  }
}
