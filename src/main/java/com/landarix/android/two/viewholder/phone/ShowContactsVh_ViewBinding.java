/*
 * Assigns ShowContactsVh's three view fields from the source view by id after the parent binding
 * runs, and on unbind nulls them before the parent unbinds.
 */
package com.landarix.android.two.viewholder.phone;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class ShowContactsVh_ViewBinding extends ResponseVh_ViewBinding {
  private ShowContactsVh target;

  @UiThread
  public ShowContactsVh_ViewBinding(ShowContactsVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the id is not in the layout, naming the field in the message.
    target.openAddressBook = Utils.findRequiredView(source, R.id.addressbook_container, "field 'openAddressBook'");
    target.addressbookDivider = Utils.findRequiredView(source, R.id.addressbook_divider, "field 'addressbookDivider'");
    target.contactsContainer = Utils.findRequiredViewAsType(source, R.id.contacts_container, "field 'contactsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ShowContactsVh target = this.target;
    // A binding can be cleared only once; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openAddressBook = null;
    target.addressbookDivider = null;
    target.contactsContainer = null;

    super.unbind();
  }
}
