/*
 * Binds five views of a PersonView (image, photo count, name, roles and birth date) from the view
 * itself or a supplied source, and nulls each one on unbind.
 */
package com.landarix.android.domain.entertainment.person.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class PersonView_ViewBinding implements Unbinder {
  private PersonView target;

  public PersonView_ViewBinding(PersonView target) {
    this(target, target);
  }

  public PersonView_ViewBinding(PersonView target, View source) {
    this.target = target;

    // The lookups run in order and the first missing or mistyped id throws, which leaves the
    // earlier fields of the target already assigned.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    target.photoCount = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'photoCount'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'name'", TextView.class);
    target.roles = Utils.findRequiredViewAsType(source, R.id.tv_person_roles, "field 'roles'", TextView.class);
    target.dateOfBirth = Utils.findRequiredViewAsType(source, R.id.tv_person_dob, "field 'dateOfBirth'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding keeps no reference to the target, so a later unbind throws.
    this.target = null;

    target.imageView = null;
    target.photoCount = null;
    target.name = null;
    target.roles = null;
    target.dateOfBirth = null;
  }
}
