/*
 * Binds the title, text, continue and exit views of a ScriptedWelcomeDialog by id from a root
 * view, and sets those fields back to null on unbind, which works only once.
 */
package com.landarix.android.appcommon.onboarding.adventure;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.appcommon.R;

public class ScriptedWelcomeDialog_ViewBinding implements Unbinder {
  private ScriptedWelcomeDialog target;

  public ScriptedWelcomeDialog_ViewBinding(ScriptedWelcomeDialog target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has a
    // different type, so the layout must contain all four views.
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", TextView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.message_continue, "field 'continueButton'", TextView.class);
    target.exitButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'exitButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ScriptedWelcomeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // running again.
    this.target = null;

    target.messageTitle = null;
    target.messageText = null;
    target.continueButton = null;
    target.exitButton = null;
  }
}
