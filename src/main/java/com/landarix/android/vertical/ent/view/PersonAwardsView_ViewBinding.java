/*
 * Looks up PersonAwardsView's awards container as a ViewGroup and its see-more control as a plain
 * View, throwing if either id is absent. unbind sets both fields to null and throws if the binding
 * was already cleared.
 */
package com.landarix.android.vertical.ent.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class PersonAwardsView_ViewBinding implements Unbinder {
  private PersonAwardsView target;

  @UiThread
  public PersonAwardsView_ViewBinding(PersonAwardsView target) {
    // Uses the view itself as the lookup root.
    this(target, target);
  }

  @UiThread
  public PersonAwardsView_ViewBinding(PersonAwardsView target, View source) {
    this.target = target;

    target.movieAwardsContainer = Utils.findRequiredViewAsType(source, R.id.movie_awards_container, "field 'movieAwardsContainer'", ViewGroup.class);
    target.seeFullListButton = Utils.findRequiredView(source, R.id.tv_see_more, "field 'seeFullListButton'");
  }

  @Override
  public void unbind() {
    PersonAwardsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieAwardsContainer = null;
    target.seeFullListButton = null;
  }
}
