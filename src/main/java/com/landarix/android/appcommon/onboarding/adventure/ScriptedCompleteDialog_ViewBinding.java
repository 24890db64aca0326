/*
 * Wires the dialog's annotated view fields to views found under a given root and clears them
 * again. The constructor looks up each id under source and assigns the typed view to the target;
 * unbind nulls the same fields and drops the target, so each instance can be unbound only once.
 */
package com.landarix.android.appcommon.onboarding.adventure;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.onboarding.ObTextInputLayout;

public class ScriptedCompleteDialog_ViewBinding implements Unbinder {
    private ScriptedCompleteDialog target;

    public ScriptedCompleteDialog_ViewBinding(ScriptedCompleteDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all seven views.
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
        ScriptedCompleteDialog target = this.target;
        // A second unbind call lands here because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTitle = null;
        target.messageText = null;
        target.marketingText = null;
        target.captureEmail = null;
        target.continueButton = null;
        target.cancelButton = null;
        target.floatingEmail = null;
    }
}
