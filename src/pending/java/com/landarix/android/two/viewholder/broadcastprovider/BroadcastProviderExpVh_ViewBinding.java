/*
 * Adds to the ResponseVh binding the nested BroadcastProviderView of a BroadcastProviderExpVh,
 * found in the same source view.
 */
package com.landarix.android.two.viewholder.broadcastprovider;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class BroadcastProviderExpVh_ViewBinding extends ResponseVh_ViewBinding {
  private BroadcastProviderExpVh target;

  public BroadcastProviderExpVh_ViewBinding(BroadcastProviderExpVh target, View source) {
    super(target, source);

    this.target = target;

    // The lookup requires that exact custom view type under this id, or binding fails with an
    // exception.
    target.broadcastProviderView = Utils.findRequiredViewAsType(source, R.id.broadcast_provider_view, "field 'broadcastProviderView'", BroadcastProviderView.class);
  }

  @Override
  public void unbind() {
    BroadcastProviderExpVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcastProviderView = null;

    // Clears the nested view first, then lets the parent clear its own fields.
    super.unbind();
  }
}
