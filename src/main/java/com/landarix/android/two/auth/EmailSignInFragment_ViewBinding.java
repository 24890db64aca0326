/*
 * Binds the email sign-in form's views into the fragment's fields and releases them on unbind. The
 * constructor fills the fields from the inflated layout, and unbind clears them. The fragment's
 * own code can read these fields only between those two calls.
 */
package com.landarix.android.two.auth;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landarix.android.app.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class EmailSignInFragment_ViewBinding implements Unbinder {
    private EmailSignInFragment target;

    /**
     * Each lookup fails with an exception naming the field when the id is missing from source or
     * the view has the wrong type, so the layout must contain all seven views.
     */
    public EmailSignInFragment_ViewBinding(EmailSignInFragment target, View source) {
        this.target = target;

        target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextInputEditText.class);
        target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", TextInputLayout.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputEditText.class);
        target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", AppCompatButton.class);
        // The two text links are bound as HoundTextView, so the layout must declare them as that
        // class or a subclass.
        target.forgotPasswordButton = Utils.findRequiredViewAsType(source, R.id.forgot_password_button, "field 'forgotPasswordButton'", HoundTextView.class);
        target.createAccountButton = Utils.findRequiredViewAsType(source, R.id.create_account_button, "field 'createAccountButton'", HoundTextView.class);
    }

    @Override
    public void unbind() {
        EmailSignInFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields turns any later unbind into an
        // IllegalStateException rather than a second silent clear.
        this.target = null;

        target.emailLayout = null;
        target.email = null;
        target.passwordLayout = null;
        target.password = null;
        target.signInButton = null;
        target.forgotPasswordButton = null;
        target.createAccountButton = null;
    }
}
