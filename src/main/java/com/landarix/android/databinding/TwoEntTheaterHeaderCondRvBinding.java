/*
 * Binds a layout with a ConstraintLayout root holding a TheaterHeaderView and an included map
 * section. inflate builds the root and calls bind, which finds the header and the map view by ID.
 * bind then binds the map view through TwoLiteMapCondensedBinding, so theaterMap is a nested
 * binding rather than a raw view. Any missing ID ends the lookup and is reported by name in a
 * NullPointerException.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.TheaterHeaderView;

public final class TwoEntTheaterHeaderCondRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TheaterHeaderView theaterHeader;

  /**
   * Holds the nested binding for the included map section, so its child views are reached through
   * this object.
   */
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
    View root = inflater.inflate(R.layout.two_ent_theater_header_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntTheaterHeaderCondRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.theater_header;
      TheaterHeaderView theaterHeader = ViewBindings.findChildViewById(rootView, id);
      if (theaterHeader == null) {
        break missingId;
      }

      // The map view is found as a plain View because it serves as the root of the nested binding
      // built just below.
      id = R.id.theater_map;
      View theaterMap = ViewBindings.findChildViewById(rootView, id);
      if (theaterMap == null) {
        break missingId;
      }
      // Binding happens only after the null check, so TwoLiteMapCondensedBinding.bind is never
      // given a null view.
      TwoLiteMapCondensedBinding binding_theaterMap = TwoLiteMapCondensedBinding.bind(theaterMap);

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException.
      return new TwoEntTheaterHeaderCondRvBinding((ConstraintLayout) rootView, theaterHeader,
          binding_theaterMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
