/*
 * Binds the rows and text views of a PersonAboutView. Birth name, education and astrology sign
 * each get a constraint-layout Group for the row and a TextView for its value, and there is also a
 * biography text. Unbind nulls all seven fields and can run once.
 */
package com.landarix.android.domain.entertainment.person.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class PersonAboutView_ViewBinding implements Unbinder {
  private PersonAboutView target;

  /**
   * This form uses the view itself as the source, so the lookups search the target's own
   * hierarchy.
   */
  public PersonAboutView_ViewBinding(PersonAboutView target) {
    this(target, target);
  }

  public PersonAboutView_ViewBinding(PersonAboutView target, View source) {
    this.target = target;

    // The Group is bound apart from its TextView, so the whole row's visibility can be switched as
    // a unit while the text is set through its own field.
    target.birthNameRow = Utils.findRequiredViewAsType(source, R.id.birth_group, "field 'birthNameRow'", Group.class);
    target.birthNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_birth_name, "field 'birthNameTextView'", TextView.class);
    target.educationRow = Utils.findRequiredViewAsType(source, R.id.education_group, "field 'educationRow'", Group.class);
    target.educationTextView = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'educationTextView'", TextView.class);
    target.astroSignRow = Utils.findRequiredViewAsType(source, R.id.astrology_group, "field 'astroSignRow'", Group.class);
    target.astroSignTextView = Utils.findRequiredViewAsType(source, R.id.tv_astro_sign, "field 'astroSignTextView'", TextView.class);
    target.biographyTextView = Utils.findRequiredViewAsType(source, R.id.tv_biography, "field 'biographyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonAboutView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.birthNameRow = null;
    target.birthNameTextView = null;
    target.educationRow = null;
    target.educationTextView = null;
    target.astroSignRow = null;
    target.astroSignTextView = null;
    target.biographyTextView = null;
  }
}
