/*
 * Binds the two_template_two_col_view layout: a LinearLayout root with a TableLayout under id
 * table_layout and HoundTextView children with ids tv_action and tv_title. bind looks the three
 * ids up in order inside a labelled block. It builds the binding only when all are found and
 * otherwise throws with the missing id's resource name. Both inflate overloads create the view,
 * optionally attach it, and then call bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTemplateTwoColViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final HoundTextView tvAction;

  @NonNull
  public final HoundTextView tvTitle;

  private TwoTemplateTwoColViewBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout tableLayout, @NonNull HoundTextView tvAction,
      @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateTwoColViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateTwoColViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_template_two_col_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTwoColViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The first missing id wins. For example, with table_layout present but tv_action and
      // tv_title both absent, the block breaks at tv_action and that name goes into the message.
      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_action;
      HoundTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TwoTemplateTwoColViewBinding((LinearLayout) rootView, tableLayout, tvAction,
          tvTitle);
    }
    // Reached only through break, so id is always assigned by then. The exception is a
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
