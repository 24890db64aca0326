/*
 * Finds the lyrics text view in the source view and assigns it to the target, failing if the id is
 * absent; unbind releases it.
 */
package com.landarix.android.domain.music.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MusicTrackLyricsDetailed_ViewBinding implements Unbinder {
  private MusicTrackLyricsDetailed target;

  @UiThread
  public MusicTrackLyricsDetailed_ViewBinding(MusicTrackLyricsDetailed target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_all_text, "field 'textView'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this, so the target is released and a repeated
   * unbind throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    MusicTrackLyricsDetailed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
