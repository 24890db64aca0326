/*
 * Connects MissingContactsCard to its view. The constructor looks up the three panel views into
 * the card's fields and hooks both enable buttons to the card's click methods through debouncing
 * listeners, keeping each button so it can be released later. unbind clears the card's fields and
 * both button listeners; it may run only once.
 */
package com.landarix.android.vertical.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MissingContactsCard_ViewBinding implements Unbinder {
  private MissingContactsCard target;

  /**
   * Buttons kept only so unbind can remove their listeners.
   */
  private View view2131296474;

  private View view2131296475;

  @UiThread
  public MissingContactsCard_ViewBinding(final MissingContactsCard target, View source) {
    this.target = target;

    View view;
    target.contactSyncDisabledRoot = Utils.findRequiredView(source, R.id.contacts_sync_disabled, "field 'contactSyncDisabledRoot'");
    target.contactSyncJustEnabledRoot = Utils.findRequiredView(source, R.id.contacts_sync_just_enabled, "field 'contactSyncJustEnabledRoot'");
    target.contactSyncPreviouslyEnabledRoot = Utils.findRequiredView(source, R.id.contacts_sync_previously_enabled, "field 'contactSyncPreviouslyEnabledRoot'");
    view = Utils.findRequiredView(source, R.id.btn_enable_contact_sync, "method 'onClickEnableContactSync'");
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnableContactSync();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_enable_contact_sync2, "method 'onClickEnableContactSync2'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnableContactSync2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MissingContactsCard target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactSyncDisabledRoot = null;
    target.contactSyncJustEnabledRoot = null;
    target.contactSyncPreviouslyEnabledRoot = null;

    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
  }
}
