/*
 * Binds the two_history_item_rv layout, holding a LinearLayout root and the recall_query and
 * recall_time text views. Each inflate path ends in bind, which resolves the two ids in order and
 * returns the binding only when both exist. The constructor is private, so bind is the only way to
 * build one.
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

public final class TwoHistoryItemRvBinding implements ViewBinding {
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
    // Shorthand for inflating with no parent and no attach, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHistoryItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout params only; the root is attached by addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.two_history_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHistoryItemRvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recall_query;
      HoundTextView recallQuery = ViewBindings.findChildViewById(rootView, id);
      if (recallQuery == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so the message below names exactly this id if
      // recall_time is the view that is missing.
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
