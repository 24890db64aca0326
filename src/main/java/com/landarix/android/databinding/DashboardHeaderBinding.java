/*
 * Binds the dashboard header layout, whose LinearLayout root holds one required HoundTextView with
 * the id date. inflate builds the tree from R.layout.dashboard_header and passes its root to bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DashboardHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView date;

  private DashboardHeaderBinding(@NonNull LinearLayout rootView, @NonNull HoundTextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup the labeled block has a single way out. If no child has R.id.date, id
   * holds that id and the exception names it. Otherwise the root is cast to LinearLayout, which
   * throws ClassCastException for any other root class.
   */
  @NonNull
  public static DashboardHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.date;
      HoundTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      return new DashboardHeaderBinding((LinearLayout) rootView, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
