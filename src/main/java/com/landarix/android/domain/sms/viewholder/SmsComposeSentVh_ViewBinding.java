/*
 * Copies six child views, found by id inside source, into fields of its view holder, and nulls
 * them again in unbind. The superclass constructor runs first. The stored target is the only state
 * here. It is set once and cleared on the first unbind, so a second unbind throws.
 */
package com.landarix.android.domain.sms.viewholder;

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
   * Non-null from construction until the first unbind. unbind checks it to reject a repeat call.
   */
  private SmsComposeSentVh target;

  public SmsComposeSentVh_ViewBinding(SmsComposeSentVh target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException, quoting the field description, when the
    // id is absent from source or the view is of another class. The layout must therefore hold all
    // six views.
    target.recipientView = Utils.findRequiredViewAsType(source, R.id.message_to_recipient_edit_text, "field 'recipientView'", ValidContactRecipientEditText.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", FloatingHintFieldEditText.class);
    target.sendView = Utils.findRequiredViewAsType(source, R.id.send_button_frame, "field 'sendView'", FrameLayout.class);
    target.sendTextView = Utils.findRequiredViewAsType(source, R.id.send_button_content, "field 'sendTextView'", HoundTextView.class);
    // Untyped lookup: any View under this id is accepted, and only its absence throws.
    target.actionButtonDivider = Utils.findRequiredView(source, R.id.action_button_divider, "field 'actionButtonDivider'");
    target.sendingOverlay = Utils.findRequiredViewAsType(source, R.id.send_overlay, "field 'sendingOverlay'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    SmsComposeSentVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so a repeat call fails at the check above instead of running
    // twice.
    this.target = null;

    target.recipientView = null;
    target.messageView = null;
    target.sendView = null;
    target.sendTextView = null;
    target.actionButtonDivider = null;
    target.sendingOverlay = null;

    // Called last, after the fields declared in this class are released.
    super.unbind();
  }
}
