/*
 * Binds the award title text and the container of award entries of a PersonAwardsView, looked up
 * either in the view itself or in a given source. Unbind nulls both fields.
 */
package com.landarix.android.domain.entertainment.person.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class PersonAwardsView_ViewBinding implements Unbinder {
  private PersonAwardsView target;

  public PersonAwardsView_ViewBinding(PersonAwardsView target) {
    // Passing the target as its own source means both ids must exist among the view's own
    // children.
    this(target, target);
  }

  public PersonAwardsView_ViewBinding(PersonAwardsView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_award_title, "field 'title'", TextView.class);
    target.awards = Utils.findRequiredViewAsType(source, R.id.awards_container, "field 'awards'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PersonAwardsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.awards = null;
  }
}
