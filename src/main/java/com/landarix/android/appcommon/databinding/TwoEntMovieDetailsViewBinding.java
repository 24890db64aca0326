/*
 * Gives typed access to the details_list LinearLayout of the two_ent_movie_details_view layout.
 * inflate adds that layout's views straight into the caller's parent and then binds against the
 * parent, so the parent itself becomes the root returned by getRoot. bind looks for details_list
 * below the given root and throws a NullPointerException naming the resource when it is absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoEntMovieDetailsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout detailsList;

  private TwoEntMovieDetailsViewBinding(@NonNull View rootView,
      @NonNull LinearLayout detailsList) {
    this.rootView = rootView;
    this.detailsList = detailsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntMovieDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument overload attaches the inflated views to it, which
    // is why bind is handed parent rather than a separate root.
    inflater.inflate(R.layout.two_ent_movie_details_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoEntMovieDetailsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.details_list;
      LinearLayout detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      return new TwoEntMovieDetailsViewBinding(rootView, detailsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
