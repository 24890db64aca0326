/*
 * Binds the timer alert screen: an indicator row, a pager of alerts, and dismiss and restart
 * buttons under a LinearLayout root. inflate builds the tree detached and optionally adds it to
 * parent. bind then looks up each of the four children in a fixed order and stores them in the
 * binding's public fields, which callers read directly.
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
import androidx.viewpager.widget.ViewPager;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTimerAlertActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertsIndicator;

  @NonNull
  public final ViewPager alertsPager;

  @NonNull
  public final HoundTextView btnDismiss;

  @NonNull
  public final HoundTextView btnRestart;

  private TwoTimerAlertActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertsIndicator, @NonNull ViewPager alertsPager,
      @NonNull HoundTextView btnDismiss, @NonNull HoundTextView btnRestart) {
    this.rootView = rootView;
    this.alertsIndicator = alertsIndicator;
    this.alertsPager = alertsPager;
    this.btnDismiss = btnDismiss;
    this.btnRestart = btnRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTimerAlertActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTimerAlertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so root is always
    // the layout's own top view; passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.two_timer_alert_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimerAlertActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it holds the id that
    // was not found; with alerts_indicator and btn_restart both absent, only alerts_indicator is
    // reported.
    missingId: {
      id = R.id.alerts_indicator;
      LinearLayout alertsIndicator = ViewBindings.findChildViewById(rootView, R.id.alerts_indicator);
      if (alertsIndicator == null) {
        break missingId;
      }

      id = R.id.alerts_pager;
      ViewPager alertsPager = ViewBindings.findChildViewById(rootView, R.id.alerts_pager);
      if (alertsPager == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      HoundTextView btnDismiss = ViewBindings.findChildViewById(rootView, R.id.btn_dismiss);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      HoundTextView btnRestart = ViewBindings.findChildViewById(rootView, R.id.btn_restart);
      if (btnRestart == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new TwoTimerAlertActivityBinding((LinearLayout) rootView, alertsIndicator, alertsPager,
          btnDismiss, btnRestart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
