/*
 * Wraps a layout whose root view is itself a TheaterDetailsView, exposing that view both as the
 * root and as theaterDetails. The inflate overloads create the view and may add it to a parent.
 * bind does no ID lookups, only a null check and a cast.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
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
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntTheaterDetailsCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching.
    // Attaching is done by addView only when attachToParent is true, which then needs a non-null
    // parent.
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

    // The cast throws ClassCastException if the given root is not a TheaterDetailsView; both
    // fields end up referring to this same object.
    TheaterDetailsView theaterDetails = (TheaterDetailsView) rootView;

    return new TwoEntTheaterDetailsCondRvBinding((TheaterDetailsView) rootView, theaterDetails);
  }
}
