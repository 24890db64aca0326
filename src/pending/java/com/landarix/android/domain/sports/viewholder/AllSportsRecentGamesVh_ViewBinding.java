/*
 * Binds the scores container of AllSportsRecentGamesVh as a LinearLayout and clears it on unbind
 * before the parent binding's unbind runs; a second unbind throws.
 */
package com.landarix.android.domain.sports.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class AllSportsRecentGamesVh_ViewBinding extends ResponseVh_ViewBinding {
  private AllSportsRecentGamesVh target;

  public AllSportsRecentGamesVh_ViewBinding(AllSportsRecentGamesVh target, View source) {
    super(target, source);

    this.target = target;

    // The upcoming-games binding looks up the same scores_container id, each time within its own
    // source view, so each holder gets the container from its own row.
    target.scoresContainer = Utils.findRequiredViewAsType(source, R.id.scores_container, "field 'scoresContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllSportsRecentGamesVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoresContainer = null;

    super.unbind();
  }
}
