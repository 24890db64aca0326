/*
 * Binds SingleContactVh's header views, section blocks and row containers from the item layout by
 * ID, after the parent binding has bound the base response holder's fields. unbind clears this
 * class's fields first and then lets the parent clear its own. A second call throws, since the
 * target is already null.
 */
package com.landarix.android.two.viewholder.contact;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class SingleContactVh_ViewBinding extends ResponseVh_ViewBinding {
  private SingleContactVh target;

  @UiThread
  public SingleContactVh_ViewBinding(SingleContactVh target, View source) {
    // The parent runs first and binds the base holder's views from the same source view.
    super(target, source);

    this.target = target;

    target.contactImage = Utils.findRequiredViewAsType(source, R.id.iv_contact_image, "field 'contactImage'", ImageView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'contactName'", TextView.class);
    target.contactNicknames = Utils.findRequiredViewAsType(source, R.id.tv_nicknames, "field 'contactNicknames'", TextView.class);
    // The block views are bound as plain View with no cast, because SingleContactVh only toggles
    // their visibility.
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

    // This is called last, after this class's own fields are cleared, so the parent then applies
    // its own check and clears the base fields.
    super.unbind();
  }
}
