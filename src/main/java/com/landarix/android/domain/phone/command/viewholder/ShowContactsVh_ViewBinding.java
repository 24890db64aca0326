/*
 * Looks up the contacts view holder's address book opener, its divider and its contacts container
 * in the item view and stores them in the holder's fields. unbind nulls these fields before the
 * parent binding clears its own.
 */
package com.landarix.android.domain.phone.command.viewholder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class ShowContactsVh_ViewBinding extends ResponseVh_ViewBinding {
  private ShowContactsVh target;

  public ShowContactsVh_ViewBinding(ShowContactsVh target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing, so the
    // layout must contain all three views.
    target.openAddressBook = Utils.findRequiredView(source, R.id.addressbook_container, "field 'openAddressBook'");
    target.addressbookDivider = Utils.findRequiredView(source, R.id.addressbook_divider, "field 'addressbookDivider'");
    target.contactsContainer = Utils.findRequiredViewAsType(source, R.id.contacts_container, "field 'contactsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ShowContactsVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openAddressBook = null;
    target.addressbookDivider = null;
    target.contactsContainer = null;

    super.unbind();
  }
}
