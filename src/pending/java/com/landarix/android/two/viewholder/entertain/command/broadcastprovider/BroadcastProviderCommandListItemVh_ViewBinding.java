/*
 * Binds BroadcastProviderCommandListItemVh's broadcastProviderView to the BroadcastProviderView
 * with id broadcast_provider_view, and clears it in unbind. Unlike the other bindings in this
 * package, the class is final, so it cannot be subclassed.
 */
package com.landarix.android.two.viewholder.entertain.command.broadcastprovider;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.broadcastprovider.BroadcastProviderView;

public final class BroadcastProviderCommandListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private BroadcastProviderCommandListItemVh target;

  public BroadcastProviderCommandListItemVh_ViewBinding(BroadcastProviderCommandListItemVh target,
      View source) {
    super(target, source);

    this.target = target;

    // Called only after super(target, source) returns; a missing or wrongly typed view throws an
    // exception that names broadcastProviderView.
    target.broadcastProviderView = Utils.findRequiredViewAsType(source, R.id.broadcast_provider_view, "field 'broadcastProviderView'", BroadcastProviderView.class);
  }

  @Override
  public void unbind() {
    BroadcastProviderCommandListItemVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcastProviderView = null;

    // The parent unbind runs after this class's field is cleared, mirroring the constructor, which
    // binds the parent first.
    super.unbind();
  }
}
