/*
 * Binds a layout with a LinearLayout root, exposing an inner LinearLayout details container and a
 * HoundTextView header. inflate creates the root, optionally adds it to a parent, and passes it to
 * bind. bind looks up the two children by ID, in order, and throws naming the first ID it cannot
 * find. The root must be a LinearLayout, since bind casts it when building the instance.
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
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. The explicit addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.two_ent_theater_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntTheaterDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break out of this block, it still names
    // the view that was missing.
    missingId: {
      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.tv_details_header;
      HoundTextView tvDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsHeader == null) {
        break missingId;
      }

      return new TwoEntTheaterDetailsViewBinding((LinearLayout) rootView, detailsContainer,
          tvDetailsHeader);
    }
    // Only reached through a break; the resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
