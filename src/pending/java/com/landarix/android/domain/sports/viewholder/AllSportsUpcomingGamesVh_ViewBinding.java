/*
 * Binds the scores container of AllSportsUpcomingGamesVh as a LinearLayout after the parent
 * binding. On unbind it nulls that field and then runs the parent's unbind.
 */
package com.landarix.android.domain.sports.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class AllSportsUpcomingGamesVh_ViewBinding extends ResponseVh_ViewBinding {
  private AllSportsUpcomingGamesVh target;

  public AllSportsUpcomingGamesVh_ViewBinding(AllSportsUpcomingGamesVh target, View source) {
    super(target, source);

    this.target = target;

    target.scoresContainer = Utils.findRequiredViewAsType(source, R.id.scores_container, "field 'scoresContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllSportsUpcomingGamesVh target = this.target;
    // Unbinding twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoresContainer = null;

    super.unbind();
  }
}
