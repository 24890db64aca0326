/*
 * Connects ShowContactNuggetVh's view fields to the views inside an inflated item: the constructor
 * looks up each id in the source view and stores the result in the matching field, and unbind
 * later clears every field. The lookups are required, so a missing id or a view of the wrong type
 * stops construction with an error naming the field.
 */
package com.landarix.android.vertical.information.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ShowContactNuggetVh_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared; a null value afterwards marks the binding as
   * spent.
   */
  private ShowContactNuggetVh target;

  @UiThread
  public ShowContactNuggetVh_ViewBinding(ShowContactNuggetVh target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when the id is missing or the view
    // has another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_contact_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.nicknames = Utils.findRequiredViewAsType(source, R.id.tv_nicknames, "field 'nicknames'", TextView.class);
    // The block and button fields are plain Views, so these lookups skip the type check.
    target.phoneEntryBlock = Utils.findRequiredView(source, R.id.phone_entry_block, "field 'phoneEntryBlock'");
    target.phoneEntryContainer = Utils.findRequiredViewAsType(source, R.id.phone_entry_container, "field 'phoneEntryContainer'", ViewGroup.class);
    target.emailEntryBlock = Utils.findRequiredView(source, R.id.email_entry_block, "field 'emailEntryBlock'");
    target.emailEntryContainer = Utils.findRequiredViewAsType(source, R.id.email_entry_container, "field 'emailEntryContainer'", ViewGroup.class);
    target.addressEntryBlock = Utils.findRequiredView(source, R.id.address_entry_block, "field 'addressEntryBlock'");
    target.addressEntryContainer = Utils.findRequiredViewAsType(source, R.id.address_entry_container, "field 'addressEntryContainer'", ViewGroup.class);
    target.viewInContactsButton = Utils.findRequiredView(source, R.id.btn_view_in_contacts, "field 'viewInContactsButton'");
    target.viewInContactsButtonDivider = Utils.findRequiredView(source, R.id.btn_view_in_contacts_divider, "field 'viewInContactsButtonDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowContactNuggetVh target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.nicknames = null;
    target.phoneEntryBlock = null;
    target.phoneEntryContainer = null;
    target.emailEntryBlock = null;
    target.emailEntryContainer = null;
    target.addressEntryBlock = null;
    target.addressEntryContainer = null;
    target.viewInContactsButton = null;
    target.viewInContactsButtonDivider = null;
  }
}
