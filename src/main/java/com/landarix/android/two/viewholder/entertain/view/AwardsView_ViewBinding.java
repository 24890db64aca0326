/*
 * Fills two view fields of an AwardsView, the award title text and the awards container, by
 * looking up their ids under a source view, and clears both again in unbind.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class AwardsView_ViewBinding implements Unbinder {
  private AwardsView target;

  public AwardsView_ViewBinding(AwardsView target) {
    this(target, target);
  }

  public AwardsView_ViewBinding(AwardsView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_award_title, "field 'title'", TextView.class);
    target.awards = Utils.findRequiredViewAsType(source, R.id.awards_container, "field 'awards'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AwardsView target = this.target;
    // A second unbind throws here, because the first one has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.awards = null;
  }
}
