/*
 * Binds the two_template_table_unit_view layout: a LinearLayout root with a FlexGridLayout and
 * three HoundTextViews for title, subtitle and footer. Both inflate overloads end in bind, which
 * resolves four ids and builds the binding only when all are found. Otherwise it throws, naming
 * the first id it could not find.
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
import com.miderio.android.utils.view.FlexGridLayout;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTemplateTableUnitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexGridLayout tableLayout;

  @NonNull
  public final HoundTextView tvFooter;

  @NonNull
  public final HoundTextView tvSubtitle;

  @NonNull
  public final HoundTextView tvTitle;

  private TwoTemplateTableUnitViewBinding(@NonNull LinearLayout rootView,
      @NonNull FlexGridLayout tableLayout, @NonNull HoundTextView tvFooter,
      @NonNull HoundTextView tvSubtitle, @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.tvFooter = tvFooter;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateTableUnitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateTableUnitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the root, not the parent. An attachToParent of true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.two_template_table_unit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTableUnitViewBinding bind(@NonNull View rootView) {
    // The first missing view leaves its id in 'id' for the error below.
    int id;
    // Lookups run table_layout, tv_footer, tv_subtitle, tv_title. For example, with tv_footer and
    // tv_title both absent, the message ends with id/tv_footer.
    missingId: {
      id = R.id.table_layout;
      // The result is assigned to a FlexGridLayout variable, so a view of another type under this
      // id throws ClassCastException at this assignment.
      FlexGridLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      HoundTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      HoundTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TwoTemplateTableUnitViewBinding((LinearLayout) rootView, tableLayout, tvFooter,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
