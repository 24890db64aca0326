/*
 * Butter Knife view binding for TrackLyricsFullPage. The constructor finds tv_all_text in the
 * given view and assigns it to fullText, and unbind clears both the field and the target
 * reference. Calling unbind a second time throws IllegalStateException.
 */
package com.landarix.android.vertical.music;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TrackLyricsFullPage_ViewBinding implements Unbinder {
  private TrackLyricsFullPage target;

  @UiThread
  public TrackLyricsFullPage_ViewBinding(TrackLyricsFullPage target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the view is missing or has another
    // type.
    target.fullText = Utils.findRequiredViewAsType(source, R.id.tv_all_text, "field 'fullText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackLyricsFullPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field so that a repeated unbind hits the check above.
    this.target = null;

    target.fullText = null;
  }
}
