/*
 * Inflates or wraps the two_tv_show_awards_rv layout and holds typed references to its
 * LinearLayout root and its AwardsView child. Both inflate overloads build the view tree and hand
 * it to bind. bind looks the child up by ID and either returns a binding or throws when the child
 * is absent.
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

public final class TwoTvShowAwardsRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AwardsView awardsView;

  private TwoTvShowAwardsRvBinding(@NonNull LinearLayout rootView,
      @NonNull AwardsView awardsView) {
    this.rootView = rootView;
    this.awardsView = awardsView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTvShowAwardsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTvShowAwardsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the inflater size the root from the parent's
    // layout params, and the attach step is left to attachToParent. When that flag is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.two_tv_show_awards_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTvShowAwardsRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.awards_view;
      AwardsView awardsView = ViewBindings.findChildViewById(rootView, id);
      if (awardsView == null) {
        break missingId;
      }

      return new TwoTvShowAwardsRvBinding((LinearLayout) rootView, awardsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
