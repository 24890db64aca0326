/*
 * Builds the two_hotel_cond_rv layout and gives typed access to its two required children. Both
 * inflate overloads create the view tree and pass its root to bind. bind looks up each child,
 * checks it, and wraps the children with the root in an object whose fields never change. bind can
 * also be called directly on a view that was inflated elsewhere.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoHotelCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final LinearLayout localCondContainer;

  private TwoHotelCondRvBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFilter,
      @NonNull LinearLayout localCondContainer) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.localCondContainer = localCondContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root comes back detached and its layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only below and only on
    // request. parent is still passed so that layout parameters can be generated for it. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.two_hotel_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelCondRvBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.local_cond_container;
      LinearLayout localCondContainer = ViewBindings.findChildViewById(rootView, id);
      if (localCondContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise this line throws
      // ClassCastException.
      return new TwoHotelCondRvBinding((LinearLayout) rootView, btnFilter, localCondContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
