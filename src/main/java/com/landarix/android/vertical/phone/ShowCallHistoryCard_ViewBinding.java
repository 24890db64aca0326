/*
 * Binds the open-call-history button to ShowCallHistoryCard.onClickOpenCallHistory, and unbind
 * releases the listener and both references.
 */
package com.landarix.android.vertical.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ShowCallHistoryCard_ViewBinding implements Unbinder {
  private ShowCallHistoryCard target;

  private View btnOpenCallHistory;

  @UiThread
  public ShowCallHistoryCard_ViewBinding(ShowCallHistoryCard target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing from the layout; the description names the method in the
    // resulting error.
    view = Utils.findRequiredView(source, R.id.btn_open_call_history, "method 'onClickOpenCallHistory'");
    btnOpenCallHistory = view;
    // DebouncingOnClickListener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenCallHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnOpenCallHistory.setOnClickListener(null);
    btnOpenCallHistory = null;
  }
}
