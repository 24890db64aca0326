/*
 * Binds the game score row of AllSportGameListVh, which must be a GameScoreRow, after the parent
 * binding has run. On unbind it nulls that field before running the parent's unbind. The class is
 * final, so no further binding can extend it.
 */
package com.landarix.android.domain.sports.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.sports.view.GameScoreRow;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class AllSportGameListVh_ViewBinding extends ResponseVh_ViewBinding {
  private AllSportGameListVh target;

  public AllSportGameListVh_ViewBinding(AllSportGameListVh target, View source) {
    super(target, source);

    this.target = target;

    target.gameScoreRow = Utils.findRequiredViewAsType(source, R.id.game_score_row, "field 'gameScoreRow'", GameScoreRow.class);
  }

  @Override
  public void unbind() {
    AllSportGameListVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameScoreRow = null;

    super.unbind();
  }
}
