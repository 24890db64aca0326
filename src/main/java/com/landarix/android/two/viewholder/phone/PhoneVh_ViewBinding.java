/*
 * Assigns PhoneVh's image, name and number fields from views found by id in source, after the
 * parent binding has done its own. unbind clears the target reference and those three fields, then
 * lets the parent unbind. Only one unbind per binding is allowed.
 */
package com.landarix.android.two.viewholder.phone;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class PhoneVh_ViewBinding extends ResponseVh_ViewBinding {
    private PhoneVh target;

    @UiThread
    public PhoneVh_ViewBinding(PhoneVh target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view of the wrong type makes the lookup fail, and the quoted field
        // description is used in the error message.
        target.contactImage = Utils.findRequiredViewAsType(source, R.id.iv_contact_image, "field 'contactImage'", ImageView.class);
        target.contactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'contactName'", TextView.class);
        target.contactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'contactNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        PhoneVh target = this.target;
        // Because the first unbind sets target to null, a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactImage = null;
        target.contactName = null;
        target.contactNumber = null;

        super.unbind();
    }
}
