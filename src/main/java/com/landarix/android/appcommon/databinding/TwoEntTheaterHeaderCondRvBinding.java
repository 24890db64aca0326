/*
 * Binds the ConstraintLayout row inflated from two_ent_theater_header_cond_rv to typed fields for
 * its TheaterHeaderView and its map section. Both inflate overloads end in bind, and callers can
 * also call bind directly on an existing row view. bind looks up theater_header and then
 * theater_map among the root's descendants, and it wraps the map view in a
 * TwoLiteMapCondensedBinding. If either view is absent, bind throws a NullPointerException naming
 * the first missing ID in that order.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.TheaterHeaderView;

public final class TwoEntTheaterHeaderCondRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TheaterHeaderView theaterHeader;

  @NonNull
  public final TwoLiteMapCondensedBinding theaterMap;

  private TwoEntTheaterHeaderCondRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TheaterHeaderView theaterHeader, @NonNull TwoLiteMapCondensedBinding theaterMap) {
    this.rootView = rootView;
    this.theaterHeader = theaterHeader;
    this.theaterMap = theaterMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntTheaterHeaderCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntTheaterHeaderCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // row, and it returns the row itself rather than parent. Attaching by hand keeps bind working
    // on the row view. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.two_ent_theater_header_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntTheaterHeaderCondRvBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched, so the code after the labeled block can
    // name the failing view. For example, if theater_header is found but theater_map is not, id is
    // left at R.id.theater_map.
    int id;
    missingId: {
      id = R.id.theater_header;
      TheaterHeaderView theaterHeader = ViewBindings.findChildViewById(rootView, id);
      if (theaterHeader == null) {
        break missingId;
      }

      id = R.id.theater_map;
      View theaterMap = ViewBindings.findChildViewById(rootView, id);
      if (theaterMap == null) {
        break missingId;
      }
      TwoLiteMapCondensedBinding binding_theaterMap = TwoLiteMapCondensedBinding.bind(theaterMap);

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new TwoEntTheaterHeaderCondRvBinding((ConstraintLayout) rootView, theaterHeader,
          binding_theaterMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
