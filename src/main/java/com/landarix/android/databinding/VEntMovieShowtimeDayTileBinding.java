/*
 * Gives typed access to a showtime day tile: a LinearLayout root holding a top and a bottom
 * HoundTextView. The inflate overloads load R.layout.v_ent_movie_showtime_day_tile and defer to
 * bind. bind resolves tv_bottom and then tv_top beneath the root and only builds the object when
 * both are present.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VEntMovieShowtimeDayTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvBottom;

  @NonNull
  public final HoundTextView tvTop;

  private VEntMovieShowtimeDayTileBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvBottom, @NonNull HoundTextView tvTop) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VEntMovieShowtimeDayTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntMovieShowtimeDayTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that attaching stays under the caller's control,
    // and the parent still provides layout params. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.v_ent_movie_showtime_day_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntMovieShowtimeDayTileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves id set to the lookup that failed. Because tv_bottom is tried first,
    // a layout lacking both views reports tv_bottom, and tv_top is only reported when tv_bottom
    // exists.
    missingId: {
      id = R.id.tv_bottom;
      HoundTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      HoundTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reaching this line means both children were found. The root must be a LinearLayout or the
      // cast throws.
      return new VEntMovieShowtimeDayTileBinding((LinearLayout) rootView, tvBottom, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
