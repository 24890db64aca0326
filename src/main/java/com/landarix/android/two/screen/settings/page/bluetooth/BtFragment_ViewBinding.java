/*
 * Wires a BtFragment to its inflated layout through ButterKnife: two TextViews are looked up and
 * stored on the fragment, and three row views get click listeners that call the fragment's
 * handlers. The constructor must run first. unbind() then clears the fragment's fields and
 * detaches every listener, and it can succeed only once.
 */
package com.landarix.android.two.screen.settings.page.bluetooth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class BtFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind(), so a null value marks this binding as
   * already released.
   */
  private BtFragment target;

  /**
   * The row views are kept here only so unbind() can remove their listeners later.
   */
  private View inCarRowView;

  private View scoRowView;

  private View houndInCarRowView;

  /**
   * Each lookup searches the source view and throws if the id is absent; the quoted description
   * names the field or method in that error message.
   */
  public BtFragment_ViewBinding(final BtFragment target, View source) {
    this.target = target;

    target.scoDevicesView = Utils.findRequiredViewAsType(source, R.id.sco_devices, "field 'scoDevicesView'", TextView.class);
    target.inCarDevicesView = Utils.findRequiredViewAsType(source, R.id.in_car_devices, "field 'inCarDevicesView'", TextView.class);
    inCarRowView = Utils.findRequiredView(source, R.id.in_car_row, "method 'onBtInCarClicked'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so one tap on a row triggers its handler once.
    inCarRowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtInCarClicked();
      }
    });
    scoRowView = Utils.findRequiredView(source, R.id.sco_row, "method 'onBtScoClicked'");
    scoRowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtScoClicked();
      }
    });
    houndInCarRowView = Utils.findRequiredView(source, R.id.hound_in_car_row, "method 'onInCarSetupClicked'");
    houndInCarRowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInCarSetupClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BtFragment target = this.target;
    // A second unbind() fails loudly here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoDevicesView = null;
    target.inCarDevicesView = null;

    // Removing each listener drops the anonymous listener, which holds the captured target, so the
    // views no longer reference the fragment.
    inCarRowView.setOnClickListener(null);
    inCarRowView = null;
    scoRowView.setOnClickListener(null);
    scoRowView = null;
    houndInCarRowView.setOnClickListener(null);
    houndInCarRowView = null;
  }
}
