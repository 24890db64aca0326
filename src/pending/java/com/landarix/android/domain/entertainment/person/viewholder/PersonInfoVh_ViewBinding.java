/*
 * Binds a PersonInfoVh to its layout: the constructor fills personInfoView from the
 * person_info_view id, and unbind nulls it so the holder keeps no view.
 */
package com.landarix.android.domain.entertainment.person.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.entertainment.person.view.PersonInfoView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class PersonInfoVh_ViewBinding extends ResponseVh_ViewBinding {
  private PersonInfoVh target;

  public PersonInfoVh_ViewBinding(PersonInfoVh target, View source) {
    // The base binding runs first, so inherited fields are set before this class does its own
    // lookup.
    super(target, source);

    this.target = target;

    target.personInfoView = Utils.findRequiredViewAsType(source, R.id.person_info_view, "field 'personInfoView'", PersonInfoView.class);
  }

  @Override
  public void unbind() {
    PersonInfoVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personInfoView = null;

    super.unbind();
  }
}
