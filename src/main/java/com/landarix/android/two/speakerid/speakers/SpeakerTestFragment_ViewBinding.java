/*
 * Binds a SpeakerTestFragment's name text, image and close button to views found under the given
 * source view, and nulls them in unbind so the fragment no longer holds those views.
 */
package com.landarix.android.two.speakerid.speakers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class SpeakerTestFragment_ViewBinding implements Unbinder {
  private SpeakerTestFragment target;

  public SpeakerTestFragment_ViewBinding(SpeakerTestFragment target, View source) {
    this.target = target;

    target.speakerName = Utils.findRequiredViewAsType(source, R.id.speaker_name, "field 'speakerName'", TextView.class);
    target.speakerImage = Utils.findRequiredViewAsType(source, R.id.speaker_image, "field 'speakerImage'", ImageView.class);
    // The close button is taken as a plain View with no type cast, so any view type under that id
    // fits.
    target.closeButton = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton'");
  }

  @Override
  public void unbind() {
    SpeakerTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speakerName = null;
    target.speakerImage = null;
    target.closeButton = null;
  }
}
