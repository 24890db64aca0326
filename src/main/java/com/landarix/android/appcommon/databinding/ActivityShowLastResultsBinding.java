/*
 * Binds the last results screen: a LinearLayout root with a find next Button and a HoundTextView
 * for body text. bind looks for the button first and then the text view, and returns a binding
 * only when both exist. Both inflate methods pass their newly inflated root straight to bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityShowLastResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindNext;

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
    // Always inflates with attach set to false; the explicit addView below is the only way this
    // method attaches the root.
    View root = inflater.inflate(R.layout.activity_show_last_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLastResultsBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // If btn_find_next is missing, the block ends there and tv_body is never looked up, so a
    // layout lacking both views reports only btn_find_next.
    missingId: {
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

      // The cast requires a LinearLayout root; any other type throws ClassCastException even after
      // both lookups succeed.
      return new ActivityShowLastResultsBinding((LinearLayout) rootView, btnFindNext, tvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
