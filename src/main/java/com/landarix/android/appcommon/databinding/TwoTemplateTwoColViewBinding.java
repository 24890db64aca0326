/*
 * Gives typed access to the root LinearLayout and to the table and two text views of the
 * two_template_two_col_view layout. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up every child by ID before it calls the private constructor, so a binding
 * exists only once all three views are found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding for the layout {@code two_template_two_col_view.xml}.
 */
public final class TwoTemplateTwoColViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TableLayout tableLayout;

  public final HoundTextView tvAction;

  public final HoundTextView tvTitle;

  private TwoTemplateTwoColViewBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout tableLayout, @NonNull HoundTextView tvAction,
      @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateTwoColViewBinding inflate(@NonNull LayoutInflater inflater) {
    return TwoTemplateTwoColViewBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateTwoColViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. The view is
    // added below only when requested, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.two_template_two_col_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTwoColViewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so a break leaves id holding the first view not
    // found. For example, with table_layout present but tv_action absent, the exception message
    // ends in id/tv_action.
    missingId: {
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

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new TwoTemplateTwoColViewBinding((LinearLayout) rootView, tableLayout, tvAction,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
