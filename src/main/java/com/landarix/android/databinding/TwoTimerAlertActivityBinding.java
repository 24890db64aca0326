/*
 * Binds the two_timer_alert_activity layout into a holder for four views: a LinearLayout alerts
 * indicator, a ViewPager for alerts, and two HoundTextView controls for dismiss and restart.
 * inflate builds the tree and passes its root to bind. bind looks up the four children by id in a
 * fixed order and throws at the first missing one, so every field of a constructed holder is set.
 * Keeping the indicator in step with the pager and wiring the two controls are left to the user of
 * the binding.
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
import androidx.viewpager.widget.ViewPager;

import com.landarix.android.R;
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
    // With no parent, the root is returned detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTimerAlertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the inflated root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.two_timer_alert_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimerAlertActivityBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error after the block names the missing view.
    int id;
    missingId: {
      id = R.id.alerts_indicator;
      // The lookups run alerts_indicator, alerts_pager, btn_dismiss, btn_restart. If several views
      // are absent, the earliest in that order is reported.
      LinearLayout alertsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (alertsIndicator == null) {
        break missingId;
      }

      id = R.id.alerts_pager;
      ViewPager alertsPager = ViewBindings.findChildViewById(rootView, id);
      if (alertsPager == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      HoundTextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      HoundTextView btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TwoTimerAlertActivityBinding((LinearLayout) rootView, alertsIndicator, alertsPager,
          btnDismiss, btnRestart);
    }
    // The failed id is resolved to its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
