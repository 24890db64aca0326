/*
 * Binds the four text labels of a BroadcastProviderView (msoName, headend name, location and
 * channel type) to its child views, and releases them in unbind.
 */
package com.landarix.android.two.viewholder.broadcastprovider;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class BroadcastProviderView_ViewBinding implements Unbinder {
  private BroadcastProviderView target;

  public BroadcastProviderView_ViewBinding(BroadcastProviderView target) {
    // The view serves as its own lookup root, so its children must already be inflated into it
    // before this runs, or the first lookup fails.
    this(target, target);
  }

  public BroadcastProviderView_ViewBinding(BroadcastProviderView target, View source) {
    this.target = target;

    target.msoName = Utils.findRequiredViewAsType(source, R.id.msoName, "field 'msoName'", TextView.class);
    target.headendName = Utils.findRequiredViewAsType(source, R.id.headendName, "field 'headendName'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    // The field channelType is bound to the view with id channelDeviceType, so the field name and
    // the id differ here.
    target.channelType = Utils.findRequiredViewAsType(source, R.id.channelDeviceType, "field 'channelType'", TextView.class);
  }

  @Override
  public void unbind() {
    BroadcastProviderView target = this.target;
    // Throws on a repeat call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msoName = null;
    target.headendName = null;
    target.location = null;
    target.channelType = null;
  }
}
