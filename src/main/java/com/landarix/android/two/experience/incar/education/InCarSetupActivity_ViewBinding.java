/*
 * Binds the places and bt setup views of InCarSetupActivity and sends clicks on the bt setup view
 * and the done button to onBtSetupClicked and onDoneClicked. The bt setup view is both a field of
 * the activity and a click source, so it is looked up once and used for both roles. The binding
 * keeps both clicked views so that unbind can detach their listeners.
 */
package com.landarix.android.two.experience.incar.education;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.experience.incar.education.view.BtSetupView;
import com.landarix.android.two.experience.incar.education.view.PlacesSetupView;

public final class InCarSetupActivity_ViewBinding implements Unbinder {
  private InCarSetupActivity target;

  private View btSetupClickTarget;

  private View doneButtonView;

  public InCarSetupActivity_ViewBinding(InCarSetupActivity target) {
    // Binds against the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public InCarSetupActivity_ViewBinding(final InCarSetupActivity target, View source) {
    this.target = target;

    View view;
    target.placesSetupView = Utils.findRequiredViewAsType(source, R.id.places_setup_view, "field 'placesSetupView'", PlacesSetupView.class);
    view = Utils.findRequiredView(source, R.id.bt_setup_view, "field 'btSetupView' and method 'onBtSetupClicked'");
    // castView checks the view already found against BtSetupView without a second lookup, and the
    // same reference then receives the click listener.
    target.btSetupView = Utils.castView(view, R.id.bt_setup_view, "field 'btSetupView'", BtSetupView.class);
    btSetupClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtSetupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_btn, "method 'onDoneClicked'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InCarSetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placesSetupView = null;
    target.btSetupView = null;

    btSetupClickTarget.setOnClickListener(null);
    btSetupClickTarget = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
