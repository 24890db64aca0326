/*
 * On construction, links PersonAboutPage's aboutContainer field to the about_container view in the
 * source; unbind clears it again. Unbind may run only once: a second call finds target null and
 * throws.
 */
package com.landarix.android.vertical.ent;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class PersonAboutPage_ViewBinding implements Unbinder {
  private PersonAboutPage target;

  public PersonAboutPage_ViewBinding(PersonAboutPage target, View source) {
    this.target = target;

    target.aboutContainer = Utils.findRequiredViewAsType(source, R.id.about_container, "field 'aboutContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PersonAboutPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutContainer = null;
  }
}
