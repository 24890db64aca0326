/*
 * Binds the two_ent_theater_details_view layout, whose root is a LinearLayout containing a
 * detailsContainer LinearLayout and a tvDetailsHeader HoundTextView. inflate creates the layout
 * against an optional parent and adds it only when attachToParent is true. bind finds
 * details_container and then tv_details_header below the root and throws with the name of the
 * first id it cannot find.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEntTheaterDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final HoundTextView tvDetailsHeader;

  private TwoEntTheaterDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsContainer, @NonNull HoundTextView tvDetailsHeader) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.tvDetailsHeader = tvDetailsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntTheaterDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntTheaterDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params on the root; addView below throws
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.two_ent_theater_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntTheaterDetailsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      // Checked only after details_container, so when both are absent the error names
      // details_container.
      id = R.id.tv_details_header;
      HoundTextView tvDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsHeader == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new TwoEntTheaterDetailsViewBinding((LinearLayout) rootView, detailsContainer,
          tvDetailsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
