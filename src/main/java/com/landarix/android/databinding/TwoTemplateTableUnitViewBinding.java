/*
 * Binds the two_template_table_unit_view layout: a LinearLayout root with a FlexGridLayout under
 * id table_layout and three HoundTextView children with ids tv_footer, tv_subtitle and tv_title.
 * bind resolves the four ids one at a time, keeping the current one in id. Any miss leaves the
 * labelled block and throws an error naming that id, and the binding is built only when all four
 * are found. The inflate overloads create the view, optionally add it to a parent, and then call
 * bind.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateTableUnitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_template_table_unit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTableUnitViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, so when several views are missing, the first in
      // this sequence is the one reported. For example, with tv_subtitle and tv_title both absent,
      // the message names tv_subtitle.
      id = R.id.table_layout;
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

      // Reaching this line means all four lookups returned non-null, which is what lets every
      // field carry @NonNull.
      return new TwoTemplateTableUnitViewBinding((LinearLayout) rootView, tableLayout, tvFooter,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
