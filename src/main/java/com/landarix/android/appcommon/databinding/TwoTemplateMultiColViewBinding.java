/*
 * Binds the two_template_multi_col_view layout: a LinearLayout root holding one required
 * TableLayout. Both inflate overloads end in bind, which finds table_layout by id. When that view
 * is absent, bind throws and names the id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoTemplateMultiColViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout tableLayout;

  private TwoTemplateMultiColViewBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateMultiColViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateMultiColViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached so bind receives the root, not the parent. The view is then attached by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_template_multi_col_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateMultiColViewBinding bind(@NonNull View rootView) {
    // The first missing view leaves its id in 'id' for the error below.
    int id;
    // table_layout is the only id checked, so a break always leaves the block with id set to
    // R.id.table_layout.
    missingId: {
      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TwoTemplateMultiColViewBinding((LinearLayout) rootView, tableLayout);
    }
    // getResourceName turns the int id into its resource name, so the message ends in
    // id/table_layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
