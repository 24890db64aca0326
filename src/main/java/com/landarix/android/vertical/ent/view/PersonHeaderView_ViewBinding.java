/*
 * Wires PersonHeaderView's four view fields to the views with the matching ids under a source
 * view, and clears them again on unbind. The one-argument constructor uses the header itself as
 * the source, which is the form ButterKnife.bind(this) relies on.
 */
package com.landarix.android.vertical.ent.view;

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

    // Each lookup throws, naming the field, if the id is missing from the source or its view is
    // not the expected type. The layout must therefore contain all four ids.
    target.fullNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'fullNameTextView'", TextView.class);
    target.rolesTextView = Utils.findRequiredViewAsType(source, R.id.tv_roles, "field 'rolesTextView'", TextView.class);
    target.dobTextView = Utils.findRequiredViewAsType(source, R.id.tv_dob, "field 'dobTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_list_horizontal, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw rather than repeat silently.
    this.target = null;

    target.fullNameTextView = null;
    target.rolesTextView = null;
    target.dobTextView = null;
    target.recyclerView = null;
  }
}
