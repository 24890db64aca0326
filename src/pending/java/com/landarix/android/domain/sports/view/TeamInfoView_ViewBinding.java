/*
 * Binds a team info view's three TextViews (alias, short name and record) from the view itself or
 * from a given source, and nulls them on unbind. The stored target records whether unbind has
 * already run, so a second call throws IllegalStateException.
 */
package com.landarix.android.domain.sports.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class TeamInfoView_ViewBinding implements Unbinder {
  private TeamInfoView target;

  public TeamInfoView_ViewBinding(TeamInfoView target) {
    // Self as source: the ids are looked up among this view's own children.
    this(target, target);
  }

  public TeamInfoView_ViewBinding(TeamInfoView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view found is not a
    // TextView.
    target.teamAlias = Utils.findRequiredViewAsType(source, R.id.team_alias, "field 'teamAlias'", TextView.class);
    target.teamShortName = Utils.findRequiredViewAsType(source, R.id.team_short_name, "field 'teamShortName'", TextView.class);
    target.teamRecord = Utils.findRequiredViewAsType(source, R.id.team_record, "field 'teamRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamAlias = null;
    target.teamShortName = null;
    target.teamRecord = null;
  }
}
