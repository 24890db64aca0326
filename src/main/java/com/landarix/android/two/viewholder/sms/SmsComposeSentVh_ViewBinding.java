/*
 * Links SmsComposeSentVh's six bound view fields to views found by id in the item view, after the
 * parent binding has run. findRequiredView and findRequiredViewAsType fail with the field name in
 * the message if an id is missing or a view has the wrong type. messageEditText is not bound here;
 * the constructor takes it from messageView. unbind nulls these fields and then calls the parent's
 * unbind.
 */
package com.landarix.android.two.viewholder.sms;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.addressbook.view.FloatingHintFieldEditText;
import com.landarix.android.two.addressbook.view.ValidContactRecipientEditText;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.miderio.android.utils.view.font.HoundTextView;

public class SmsComposeSentVh_ViewBinding extends ResponseVh_ViewBinding {
  /**
   * A null target marks the bindings as cleared, so a second unbind throws IllegalStateException.
   */
  private SmsComposeSentVh target;

  public SmsComposeSentVh_ViewBinding(SmsComposeSentVh target, View source) {
    super(target, source);

    this.target = target;

    target.recipientView = Utils.findRequiredViewAsType(source, R.id.message_to_recipient_edit_text, "field 'recipientView'", ValidContactRecipientEditText.class);
    target.messageView = Utils.findRequiredViewAsType(source, androidx.preference.R.id.message, "field 'messageView'", FloatingHintFieldEditText.class);
    target.sendView = Utils.findRequiredViewAsType(source, R.id.send_button_frame, "field 'sendView'", FrameLayout.class);
    target.sendTextView = Utils.findRequiredViewAsType(source, R.id.send_button_content, "field 'sendTextView'", HoundTextView.class);
    target.actionButtonDivider = Utils.findRequiredView(source, R.id.action_button_divider, "field 'actionButtonDivider'");
    target.sendingOverlay = Utils.findRequiredViewAsType(source, R.id.send_overlay, "field 'sendingOverlay'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    SmsComposeSentVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recipientView = null;
    target.messageView = null;
    target.sendView = null;
    target.sendTextView = null;
    target.actionButtonDivider = null;
    target.sendingOverlay = null;

    super.unbind();
  }
}
