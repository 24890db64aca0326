/*
 * Finds the awards list and the see-full-list button under a source view and assigns them to
 * MovieAwardsView's fields. It throws if either view is missing or if awardsList is not a
 * LinearLayout. unbind nulls both fields and clears the target, so calling unbind a second time
 * throws IllegalStateException.
 */
package com.landarix.android.vertical.ent.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieAwardsView_ViewBinding implements Unbinder {
  private MovieAwardsView target;

  public MovieAwardsView_ViewBinding(MovieAwardsView target) {
    this(target, target);
  }

  public MovieAwardsView_ViewBinding(MovieAwardsView target, View source) {
    this.target = target;

    target.awardsList = Utils.findRequiredViewAsType(source, R.id.awards_list, "field 'awardsList'", LinearLayout.class);
    target.seeFullListButton = Utils.findRequiredView(source, R.id.see_full_list_button, "field 'seeFullListButton'");
  }

  @Override
  public void unbind() {
    MovieAwardsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.awardsList = null;
    target.seeFullListButton = null;
  }
}
