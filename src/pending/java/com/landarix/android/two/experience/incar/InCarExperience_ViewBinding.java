/*
 * Binds InCarExperience's loading view, welcome view and widgets RecyclerView from a source view.
 * It also wires the dismiss-welcome view to dismissWelcomeClicked, and unbind undoes all of it.
 * The constructor must run before unbind, and unbind may succeed only once.
 */
package com.landarix.android.two.experience.incar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class InCarExperience_ViewBinding implements Unbinder {
  private InCarExperience target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View view7f0901da;

  public InCarExperience_ViewBinding(final InCarExperience target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so these ids must stay in the
    // layout.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.welcomeView = Utils.findRequiredView(source, R.id.welcome_view, "field 'welcomeView'");
    target.widgetsRecyclerView = Utils.findRequiredViewAsType(source, R.id.widgets_recycler, "field 'widgetsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dismiss_welcome, "method 'dismissWelcomeClicked'");
    view7f0901da = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so rapid taps do
    // not call dismissWelcomeClicked many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissWelcomeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InCarExperience target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.welcomeView = null;
    target.widgetsRecyclerView = null;

    // Clearing the listener stops a later click from calling into a target whose views were
    // already nulled.
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
  }
}
