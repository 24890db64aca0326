/*
 * Fills PersonAboutView's eight fields from its inflated layout and clears them on unbind. The
 * three rows and the see-more control are fetched as plain View with findRequiredView. The four
 * text fields use findRequiredViewAsType, which also checks the type. Any missing id throws during
 * construction, and unbind may run only once per binding.
 */
package com.landarix.android.vertical.ent.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class PersonAboutView_ViewBinding implements Unbinder {
  private PersonAboutView target;

  @UiThread
  public PersonAboutView_ViewBinding(PersonAboutView target) {
    // The single-argument form uses the view itself as the lookup root.
    this(target, target);
  }

  @UiThread
  public PersonAboutView_ViewBinding(PersonAboutView target, View source) {
    this.target = target;

    target.birthNameRow = Utils.findRequiredView(source, R.id.birth_name_row, "field 'birthNameRow'");
    target.birthNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_birth_name, "field 'birthNameTextView'", TextView.class);
    target.educationRow = Utils.findRequiredView(source, R.id.education_row, "field 'educationRow'");
    target.educationTextView = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'educationTextView'", TextView.class);
    target.astroSignRow = Utils.findRequiredView(source, R.id.astro_sign_row, "field 'astroSignRow'");
    target.astroSignTextView = Utils.findRequiredViewAsType(source, R.id.tv_astro_sign, "field 'astroSignTextView'", TextView.class);
    target.biographyTextView = Utils.findRequiredViewAsType(source, R.id.tv_biography, "field 'biographyTextView'", TextView.class);
    target.seeMoreButton = Utils.findRequiredView(source, R.id.tv_see_more, "field 'seeMoreButton'");
  }

  @Override
  public void unbind() {
    PersonAboutView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.birthNameRow = null;
    target.birthNameTextView = null;
    target.educationRow = null;
    target.educationTextView = null;
    target.astroSignRow = null;
    target.astroSignTextView = null;
    target.biographyTextView = null;
    target.seeMoreButton = null;
  }
}
