/*
 * Copies the contact image, name and number views of a bound row into a PhoneVh and nulls them on
 * unbind, on top of the ResponseVh_ViewBinding base. unbind may run only once for each instance.
 */
package com.landarix.android.domain.phone.command.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class PhoneVh_ViewBinding extends ResponseVh_ViewBinding {
  private PhoneVh target;

  public PhoneVh_ViewBinding(PhoneVh target, View source) {
    super(target, source);

    this.target = target;

    // The quoted name is used only in the error raised when the id is missing or the view has
    // another type.
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.iv_contact_image, "field 'contactImage'", ImageView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'contactName'", TextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'contactNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneVh target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactImage = null;
    target.contactName = null;
    target.contactNumber = null;

    // The base class releases its own fields after this class's fields are cleared.
    super.unbind();
  }
}
