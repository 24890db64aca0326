/*
 * Binds the two TextViews of a team score view, the score and its extra info, and clears them on
 * unbind. unbind may be called only once, since target is nulled and checked.
 */
package com.landarix.android.domain.sports.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class TeamScoreView_ViewBinding implements Unbinder {
  private TeamScoreView target;

  public TeamScoreView_ViewBinding(TeamScoreView target) {
    // The view is its own source, so both ids must lie within its subtree.
    this(target, target);
  }

  public TeamScoreView_ViewBinding(TeamScoreView target, View source) {
    this.target = target;

    target.scoreText = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreText'", TextView.class);
    // Required like the score, so a layout without R.id.score_extra_info fails at construction.
    target.extraInfoText = Utils.findRequiredViewAsType(source, R.id.score_extra_info, "field 'extraInfoText'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamScoreView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreText = null;
    target.extraInfoText = null;
  }
}
