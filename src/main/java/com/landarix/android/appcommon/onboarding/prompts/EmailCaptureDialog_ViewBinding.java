/*
 * Assigns the dialog's annotated view fields by looking each id up in the source view, and clears
 * them again on unbind. The required lookups stop with an error naming the field when a view is
 * missing or of another type, so the layout must contain all seven ids. unbind may run once per
 * binding: it drops the target first, so a second call throws IllegalStateException.
 */
package com.landarix.android.appcommon.onboarding.prompts;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.onboarding.ObTextInputLayout;

public class EmailCaptureDialog_ViewBinding implements Unbinder {
    private EmailCaptureDialog target;

    /**
     * Only views under source are searched, which for the dialog is the bottom_sheet_frame
     * subtree.
     */
    public EmailCaptureDialog_ViewBinding(EmailCaptureDialog target, View source) {
        this.target = target;

        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
        target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", TextView.class);
        target.marketingText = Utils.findRequiredViewAsType(source, R.id.message_text_marketing, "field 'marketingText'", TextView.class);
        target.captureEmail = Utils.findRequiredViewAsType(source, R.id.message_email, "field 'captureEmail'", EditText.class);
        target.continueButton = Utils.findRequiredViewAsType(source, R.id.message_continue, "field 'continueButton'", TextView.class);
        target.cancelButton = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton'");
        target.floatingEmail = Utils.findRequiredViewAsType(source, R.id.floating_email, "field 'floatingEmail'", ObTextInputLayout.class);
    }

    @Override
    public void unbind() {
        EmailCaptureDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field so the dialog no longer holds its old views after unbinding.
        target.messageTitle = null;
        target.messageText = null;
        target.marketingText = null;
        target.captureEmail = null;
        target.continueButton = null;
        target.cancelButton = null;
        target.floatingEmail = null;
    }
}
