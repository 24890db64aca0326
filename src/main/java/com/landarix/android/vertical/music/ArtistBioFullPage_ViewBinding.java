/*
 * Connects ArtistBioFullPage.fullText to the tv_all_text view at bind time. unbind clears the
 * field and this object's reference to the page, so a second unbind call throws
 * IllegalStateException.
 */
package com.landarix.android.vertical.music;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ArtistBioFullPage_ViewBinding implements Unbinder {
  private ArtistBioFullPage target;

  @UiThread
  public ArtistBioFullPage_ViewBinding(ArtistBioFullPage target, View source) {
    this.target = target;

    // A missing view or one of another type fails here with a message that names the field.
    target.fullText = Utils.findRequiredViewAsType(source, R.id.tv_all_text, "field 'fullText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistBioFullPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullText = null;
  }
}
