/*
 * Binds a PersonAboutVh to its layout by looking up the PersonAboutView under person_about_view
 * into aboutView, and releases that reference in unbind.
 */
package com.landarix.android.domain.entertainment.person.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.entertainment.person.view.PersonAboutView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class PersonAboutVh_ViewBinding extends ResponseVh_ViewBinding {
  private PersonAboutVh target;

  public PersonAboutVh_ViewBinding(PersonAboutVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view is not a PersonAboutView; the string names
    // the field in that error.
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
