/*
 * Binds a PersonListItemVh to its row layout, setting rowView to the PersonView under list_item
 * and clearing it in unbind.
 */
package com.landarix.android.domain.entertainment.person.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.entertainment.person.view.PersonView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class PersonListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private PersonListItemVh target;

  public PersonListItemVh_ViewBinding(PersonListItemVh target, View source) {
    super(target, source);

    this.target = target;

    target.rowView = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'rowView'", PersonView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field first lets the null check below catch any
    // repeat unbind.
    PersonListItemVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowView = null;

    super.unbind();
  }
}
