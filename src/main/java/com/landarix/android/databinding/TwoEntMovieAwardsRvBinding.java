/*
 * Binds a LinearLayout layout that holds one AwardsView child. inflate creates the layout and
 * passes it to bind, which finds the AwardsView by ID. bind either returns a binding holding both
 * the root and that child, or throws a NullPointerException naming the missing ID.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.AwardsView;

public final class TwoEntMovieAwardsRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AwardsView awardsView;

  private TwoEntMovieAwardsRvBinding(@NonNull LinearLayout rootView,
      @NonNull AwardsView awardsView) {
    this.rootView = rootView;
    this.awardsView = awardsView;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoEntMovieAwardsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntMovieAwardsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_ent_movie_awards_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntMovieAwardsRvBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means the AwardsView was absent, with id still set to
    // awards_view.
    missingId: {
      id = R.id.awards_view;
      AwardsView awardsView = ViewBindings.findChildViewById(rootView, id);
      if (awardsView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; other types throw
      // ClassCastException.
      return new TwoEntMovieAwardsRvBinding((LinearLayout) rootView, awardsView);
    }
    // Converts the integer ID to its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
