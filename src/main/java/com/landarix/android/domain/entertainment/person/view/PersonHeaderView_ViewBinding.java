/*
 * Binds a PersonHeaderView's name, roles and birth-date text views and its horizontal image list,
 * looked up in the view itself or in a supplied source. Unbind nulls all four fields, and a second
 * unbind throws.
 */
package com.landarix.android.domain.entertainment.person.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class PersonHeaderView_ViewBinding implements Unbinder {
  private PersonHeaderView target;

  public PersonHeaderView_ViewBinding(PersonHeaderView target) {
    this(target, target);
  }

  public PersonHeaderView_ViewBinding(PersonHeaderView target, View source) {
    this.target = target;

    target.fullNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'fullNameTextView'", TextView.class);
    target.rolesTextView = Utils.findRequiredViewAsType(source, R.id.tv_roles, "field 'rolesTextView'", TextView.class);
    target.dobTextView = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'dobTextView'", TextView.class);
    // The RecyclerView is only found and cast here. No adapter or layout manager is set by this
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_list_horizontal, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullNameTextView = null;
    target.rolesTextView = null;
    target.dobTextView = null;
    target.recyclerView = null;
  }
}
