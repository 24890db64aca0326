/*
 * Fills SettingsFragment's two text view fields from the inflated layout by ID, and clears them on
 * unbind. A missing view or a wrong type fails during construction, and calling unbind twice
 * throws.
 */
package com.landarix.android.two.screen.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.font.HoundTextView;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.launchDevSettings = Utils.findRequiredViewAsType(source, R.id.dev_settings, "field 'launchDevSettings'", HoundTextView.class);
    target.lastResponse = Utils.findRequiredViewAsType(source, R.id.last_response, "field 'lastResponse'", HoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above instead of
    // touching the fragment.
    this.target = null;

    target.launchDevSettings = null;
    target.lastResponse = null;
  }
}
