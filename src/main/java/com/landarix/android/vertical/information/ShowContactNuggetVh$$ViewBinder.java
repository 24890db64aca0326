/*
 * Fills the view fields of a ShowContactNuggetVh by id from the given source, and clears them
 * again. Each view is looked up with findRequiredView, so a missing id is reported with the quoted
 * field description. Fields typed as a subclass go through castView; plain View fields take the
 * found view directly.
 */
package com.landarix.android.vertical.information;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landarix.android.app.R;

public class ShowContactNuggetVh$$ViewBinder<T extends ShowContactNuggetVh> implements ButterKnife.ViewBinder<T> {
  /**
   * The eleven lookups are independent, so their order does not matter.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_contact_image, "field 'image'");
    target.image = finder.castView(view, R.id.iv_contact_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_nicknames, "field 'nicknames'");
    target.nicknames = finder.castView(view, R.id.tv_nicknames, "field 'nicknames'");
    view = finder.findRequiredView(source, R.id.phone_entry_block, "field 'phoneEntryBlock'");
    target.phoneEntryBlock = view;
    view = finder.findRequiredView(source, R.id.phone_entry_container, "field 'phoneEntryContainer'");
    target.phoneEntryContainer = finder.castView(view, R.id.phone_entry_container, "field 'phoneEntryContainer'");
    view = finder.findRequiredView(source, R.id.email_entry_block, "field 'emailEntryBlock'");
    target.emailEntryBlock = view;
    view = finder.findRequiredView(source, R.id.email_entry_container, "field 'emailEntryContainer'");
    target.emailEntryContainer = finder.castView(view, R.id.email_entry_container, "field 'emailEntryContainer'");
    view = finder.findRequiredView(source, R.id.address_entry_block, "field 'addressEntryBlock'");
    target.addressEntryBlock = view;
    view = finder.findRequiredView(source, R.id.address_entry_container, "field 'addressEntryContainer'");
    target.addressEntryContainer = finder.castView(view, R.id.address_entry_container, "field 'addressEntryContainer'");
    view = finder.findRequiredView(source, R.id.btn_view_in_contacts, "field 'viewInContactsButton'");
    target.viewInContactsButton = view;
    view = finder.findRequiredView(source, R.id.btn_view_in_contacts_divider, "field 'viewInContactsButtonDivider'");
    target.viewInContactsButtonDivider = view;
  }

  /**
   * Nulls the same eleven fields bind() set, so the holder no longer references those views; any
   * use of them after unbind sees null.
   */
  @Override public void unbind(T target) {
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
