/*
 * Binds a single-contact view holder to its item view. The parent binding fills the shared fields
 * first, then this one fills the image, name and nickname views, plus a block and a container for
 * each of the phone, email and address entries. unbind clears these fields and then lets the
 * parent clear its own, and a second unbind throws.
 */
package com.landarix.android.domain.phone.nugget.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class SingleContactVh_ViewBinding extends ResponseVh_ViewBinding {
  private SingleContactVh target;

  public SingleContactVh_ViewBinding(SingleContactVh target, View source) {
    super(target, source);
    this.target = target;

    target.contactImage = Utils.findRequiredViewAsType(source, R.id.iv_contact_image, "field 'contactImage'", ImageView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'contactName'", TextView.class);
    target.contactNicknames = Utils.findRequiredViewAsType(source, R.id.tv_nicknames, "field 'contactNicknames'", TextView.class);
    // Each entry kind gets a plain block view and a typed container. The block is kept as a View,
    // while the container must really be a LinearLayout or the typed lookup throws.
    target.phoneEntryBlock = Utils.findRequiredView(source, R.id.phone_entry_block, "field 'phoneEntryBlock'");
    target.phoneEntryContainer = Utils.findRequiredViewAsType(source, R.id.phone_entry_container, "field 'phoneEntryContainer'", LinearLayout.class);
    target.emailEntryBlock = Utils.findRequiredView(source, R.id.email_entry_block, "field 'emailEntryBlock'");
    target.emailEntryContainer = Utils.findRequiredViewAsType(source, R.id.email_entry_container, "field 'emailEntryContainer'", LinearLayout.class);
    target.addressEntryBlock = Utils.findRequiredView(source, R.id.address_entry_block, "field 'addressEntryBlock'");
    target.addressEntryContainer = Utils.findRequiredViewAsType(source, R.id.address_entry_container, "field 'addressEntryContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SingleContactVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the null check above and
    // throws.
    this.target = null;

    target.contactImage = null;
    target.contactName = null;
    target.contactNicknames = null;
    target.phoneEntryBlock = null;
    target.phoneEntryContainer = null;
    target.emailEntryBlock = null;
    target.emailEntryContainer = null;
    target.addressEntryBlock = null;
    target.addressEntryContainer = null;

    super.unbind();
  }
}
