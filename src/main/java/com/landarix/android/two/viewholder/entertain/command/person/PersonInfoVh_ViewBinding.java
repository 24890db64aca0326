/*
 * Looks up the PersonInfoView with id person_info_view for a PersonInfoVh, stores it in
 * personInfoView, and nulls it again in unbind.
 */
package com.landarix.android.two.viewholder.entertain.command.person;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.entertainment.person.view.PersonInfoView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class PersonInfoVh_ViewBinding extends ResponseVh_ViewBinding {
  private PersonInfoVh target;

  public PersonInfoVh_ViewBinding(PersonInfoVh target, View source) {
    super(target, source);

    this.target = target;

    target.personInfoView = Utils.findRequiredViewAsType(source, R.id.person_info_view, "field 'personInfoView'", PersonInfoView.class);
  }

  @Override
  public void unbind() {
    PersonInfoVh target = this.target;
    // Guards against a second unbind: the first call nulls this.target, so any later call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personInfoView = null;

    super.unbind();
  }
}
