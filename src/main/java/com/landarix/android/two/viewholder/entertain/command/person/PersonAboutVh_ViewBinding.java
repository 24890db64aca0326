/*
 * Binds a PersonAboutVh's aboutView to the PersonAboutView with id person_about_view and releases
 * it in unbind.
 */
package com.landarix.android.two.viewholder.entertain.command.person;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.entertainment.person.view.PersonAboutView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class PersonAboutVh_ViewBinding extends ResponseVh_ViewBinding {
  private PersonAboutVh target;

  public PersonAboutVh_ViewBinding(PersonAboutVh target, View source) {
    super(target, source);

    this.target = target;

    // Runs only after the parent constructor has finished; a missing or mistyped view throws here
    // and the binding is never completed.
    target.aboutView = Utils.findRequiredViewAsType(source, R.id.person_about_view, "field 'aboutView'", PersonAboutView.class);
  }

  @Override
  public void unbind() {
    PersonAboutVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutView = null;

    super.unbind();
  }
}
