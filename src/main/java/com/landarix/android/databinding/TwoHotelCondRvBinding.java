/*
 * Binds the two_hotel_cond_rv layout to a filter ImageView and a LinearLayout container. inflate
 * builds the tree and bind resolves both children in order, stopping at the first one that is
 * absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoHotelCondRvBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout without a type check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  /**
   * Typed as LinearLayout, so the view with id local_cond_container must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only informs layout params, and the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_hotel_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelCondRvBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in `id`.
    int id;
    // btn_filter is checked before local_cond_container, so when both are missing btn_filter is
    // the id in the exception.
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

      return new TwoHotelCondRvBinding((LinearLayout) rootView, btnFilter, localCondContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
