/*
 * Binds the row view of a PersonListItemVh: rowView gets the view with id list_item, cast to
 * PersonView, and unbind clears it.
 */
package com.landarix.android.two.viewholder.entertain.command.person;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.entertainment.person.view.PersonView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class PersonListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private PersonListItemVh target;

  public PersonListItemVh_ViewBinding(PersonListItemVh target, View source) {
    super(target, source);

    this.target = target;

    // If list_item is absent or is not a PersonView, construction throws with rowView named in the
    // message.
    target.rowView = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'rowView'", PersonView.class);
  }

  @Override
  public void unbind() {
    PersonListItemVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowView = null;

    super.unbind();
  }
}
