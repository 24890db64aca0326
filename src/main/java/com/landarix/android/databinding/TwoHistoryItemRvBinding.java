/*
 * Holds the two_history_item_rv layout and its recall_query and recall_time text views. inflate
 * creates the tree, bind resolves both children once, and the resulting object gives direct field
 * access to them.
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

public final class TwoHistoryItemRvBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView recallQuery;

  @NonNull
  public final HoundTextView recallTime;

  private TwoHistoryItemRvBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView recallQuery, @NonNull HoundTextView recallTime) {
    this.rootView = rootView;
    this.recallQuery = recallQuery;
    this.recallTime = recallTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHistoryItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHistoryItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps parent's layout params available while leaving the attach
    // decision to attachToParent; that flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.two_history_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHistoryItemRvBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in `id`.
    int id;
    // Lookups run in field order, so if both views are missing, recall_query is the id reported.
    missingId: {
      id = R.id.recall_query;
      HoundTextView recallQuery = ViewBindings.findChildViewById(rootView, id);
      if (recallQuery == null) {
        break missingId;
      }

      id = R.id.recall_time;
      HoundTextView recallTime = ViewBindings.findChildViewById(rootView, id);
      if (recallTime == null) {
        break missingId;
      }

      return new TwoHistoryItemRvBinding((LinearLayout) rootView, recallQuery, recallTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
