/*
 * Binds the two_tv_show_awards_rv layout: a LinearLayout root containing one AwardsView found by
 * id. inflate creates the view tree and optionally adds it to a parent, then bind looks up the
 * child. bind either wraps both views or throws naming the missing id.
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

public final class TwoTvShowAwardsRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AwardsView awardsView;

  private TwoTvShowAwardsRvBinding(@NonNull LinearLayout rootView,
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
  public static TwoTvShowAwardsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTvShowAwardsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation, never by the inflater, so the value returned is always
    // the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.two_tv_show_awards_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTvShowAwardsRvBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only guards awards_view. Leaving it early means that
    // view was not found under rootView, so the message below always names awards_view.
    missingId: {
      id = R.id.awards_view;
      AwardsView awardsView = ViewBindings.findChildViewById(rootView, id);
      if (awardsView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new TwoTvShowAwardsRvBinding((LinearLayout) rootView, awardsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
