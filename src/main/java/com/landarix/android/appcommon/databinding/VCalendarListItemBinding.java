/*
 * Binds the list item layout, a LinearLayout root with three HoundTextView children for date,
 * description and title. inflate builds the tree from R.layout.v_calendar_list_item and calls
 * bind. bind finds the children by ID in the order date, description, title. The first missing
 * child ends the lookup and raises NullPointerException naming that ID, so a returned binding
 * always holds all three views.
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

public final class VCalendarListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvDate;

  @NonNull
  public final HoundTextView tvDescription;

  @NonNull
  public final HoundTextView tvTitle;

  private VCalendarListItemBinding(@NonNull LinearLayout rootView, @NonNull HoundTextView tvDate,
      @NonNull HoundTextView tvDescription, @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added separately, so bind gets the LinearLayout root and
    // never the parent.
    View root = inflater.inflate(R.layout.v_calendar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarListItemBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failed ID; if tv_description is absent, lookup stops with
    // id equal to R.id.tv_description and tv_title is never searched.
    int id;
    missingId: {
      id = R.id.tv_date;
      HoundTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      HoundTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a LinearLayout.
      return new VCalendarListItemBinding((LinearLayout) rootView, tvDate, tvDescription, tvTitle);
    }
    // Resolves the failed ID to its resource name so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
