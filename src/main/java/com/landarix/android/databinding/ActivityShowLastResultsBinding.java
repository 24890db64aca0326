/*
 * Binds the activity_show_last_results layout: a LinearLayout root with a find-next Button and a
 * HoundTextView body. Callers inflate standalone or into a parent, or bind an existing tree, and
 * every path reaches bind. bind checks btn_find_next and then tv_body, and throws naming the first
 * one absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityShowLastResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindNext;

  /**
   * The view under tv_body must be a HoundTextView or a subclass, since bind casts the found view
   * to this type on assignment.
   */
  @NonNull
  public final HoundTextView tvBody;

  private ActivityShowLastResultsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFindNext, @NonNull HoundTextView tvBody) {
    this.rootView = rootView;
    this.btnFindNext = btnFindNext;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLastResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLastResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_last_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLastResultsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      // The Button is checked first, so a layout missing both views reports btn_find_next.
      id = R.id.btn_find_next;
      Button btnFindNext = ViewBindings.findChildViewById(rootView, id);
      if (btnFindNext == null) {
        break missingId;
      }

      id = R.id.tv_body;
      HoundTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null.
      return new ActivityShowLastResultsBinding((LinearLayout) rootView, btnFindNext, tvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
