/*
 * Binds a SpeakerVh's name text, delete button and large letter text from its item view, and
 * releases them again in unbind.
 */
package com.landarix.android.two.speakerid.speakers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class SpeakerVh_ViewBinding implements Unbinder {
  private SpeakerVh target;

  public SpeakerVh_ViewBinding(SpeakerVh target, View source) {
    this.target = target;

    target.speakerName = Utils.findRequiredViewAsType(source, R.id.speaker_name, "field 'speakerName'", TextView.class);
    // The delete button is kept as an untyped View, so only its presence under that id is checked.
    target.deleteButton = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton'");
    target.bigLetterText = Utils.findRequiredViewAsType(source, R.id.big_letter_text, "field 'bigLetterText'", TextView.class);
  }

  @Override
  public void unbind() {
    SpeakerVh target = this.target;
    // Reading target into a local first lets the fields be nulled after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speakerName = null;
    target.deleteButton = null;
    target.bigLetterText = null;
  }
}
