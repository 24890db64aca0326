/*
 * Binds a layout whose LinearLayout root holds one required AwardsView. The inflate paths load and
 * optionally attach the layout, then pass the root to bind. Bind finds the awards view below the
 * root and wraps both, or throws a NullPointerException naming the missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.AwardsView;

public final class TwoEntMovieAwardsRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AwardsView awardsView;

  private TwoEntMovieAwardsRvBinding(@NonNull LinearLayout rootView,
      @NonNull AwardsView awardsView) {
    this.rootView = rootView;
    this.awardsView = awardsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntMovieAwardsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntMovieAwardsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches by hand
    // only when asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.two_ent_movie_awards_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntMovieAwardsRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.awards_view;
      // The lookup searches below the root, so the awards view must be a descendant and not the
      // root itself.
      AwardsView awardsView = ViewBindings.findChildViewById(rootView, id);
      if (awardsView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TwoEntMovieAwardsRvBinding((LinearLayout) rootView, awardsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
