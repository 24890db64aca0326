/*
 * Looks up awards_list and details_title in the source view and assigns them to PersonAwardsPage's
 * two bound fields. On unbind it nulls both fields and drops the target reference.
 */
package com.landarix.android.vertical.ent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class PersonAwardsPage_ViewBinding implements Unbinder {
  private PersonAwardsPage target;

  public PersonAwardsPage_ViewBinding(PersonAwardsPage target, View source) {
    this.target = target;

    target.awardsContainer = Utils.findRequiredViewAsType(source, R.id.awards_list, "field 'awardsContainer'", ViewGroup.class);
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonAwardsPage target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.awardsContainer = null;
    target.detailsTitle = null;
  }
}
