/*
 * Looks up the about container in a source view and assigns it to a PersonAboutDetailed target,
 * then clears it again on unbind. The binding holds the target only from construction until the
 * first unbind.
 */
package com.landarix.android.domain.entertainment.person.detail;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class PersonAboutDetailed_ViewBinding implements Unbinder {
  private PersonAboutDetailed target;

  public PersonAboutDetailed_ViewBinding(PersonAboutDetailed target, View source) {
    this.target = target;

    target.aboutContainer = Utils.findRequiredViewAsType(source, R.id.about_container, "field 'aboutContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PersonAboutDetailed target = this.target;
    // Nulling the stored target before clearing the field makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutContainer = null;
  }
}
