/*
 * Binds one TextView, confirmedButton, on top of the response view holder binding, and clears it
 * on unbind before delegating to the superclass.
 */
package com.landarix.android.domain.error.viewholder.spotify;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class ErrorSpotifyNotConnectedVh_ViewBinding extends ResponseVh_ViewBinding {
  private ErrorSpotifyNotConnectedVh target;

  public ErrorSpotifyNotConnectedVh_ViewBinding(ErrorSpotifyNotConnectedVh target, View source) {
    super(target, source);

    this.target = target;

    // The confirmed id must name a TextView. Butterknife's Utils throws if it is absent or of
    // another class, and by then the superclass has already bound.
    target.confirmedButton = Utils.findRequiredViewAsType(source, R.id.confirmed, "field 'confirmedButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorSpotifyNotConnectedVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmedButton = null;

    super.unbind();
  }
}
