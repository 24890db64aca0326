/*
 * Finds the name TextView, the speaker ImageView and the tap-to-edit TextView for a
 * UserMemoryNameVh, and stores them on the holder once the base binding has run.
 */
package com.landarix.android.domain.usermemory.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class UserMemoryNameVh_ViewBinding extends ResponseVh_ViewBinding {
  private UserMemoryNameVh target;

  public UserMemoryNameVh_ViewBinding(UserMemoryNameVh target, View source) {
    super(target, source);

    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.speakerName = Utils.findRequiredViewAsType(source, R.id.name_speaker, "field 'speakerName'", ImageView.class);
    target.tapToEdit = Utils.findRequiredViewAsType(source, R.id.tap_to_edit, "field 'tapToEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local and nulling it first means a second unbind throws instead of
    // clearing twice. The subclass fields are cleared before super.unbind.
    UserMemoryNameVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.speakerName = null;
    target.tapToEdit = null;

    super.unbind();
  }
}
