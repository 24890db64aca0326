/*
 * Assigns TracklistView's container and header fields from the source view and nulls them on
 * unbind. Each lookup throws when its id is missing or has another type, and the message names the
 * field.
 */
package com.landarix.android.vertical.music.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TracklistView_ViewBinding implements Unbinder {
  private TracklistView target;

  @UiThread
  public TracklistView_ViewBinding(TracklistView target) {
    // The view is its own source, so both ids must exist in its inflated layout; that is why
    // TracklistView inflates before calling ButterKnife.bind.
    this(target, target);
  }

  @UiThread
  public TracklistView_ViewBinding(TracklistView target, View source) {
    this.target = target;

    target.tracklistContainer = Utils.findRequiredViewAsType(source, R.id.tracks_list, "field 'tracklistContainer'", LinearLayout.class);
    target.tracklistHeader = Utils.findRequiredViewAsType(source, R.id.tracks_header, "field 'tracklistHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TracklistView target = this.target;
    // Clearing target first makes a repeated unbind throw instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tracklistContainer = null;
    target.tracklistHeader = null;
  }
}
