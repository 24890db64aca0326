/*
 * Binds the info bar and score card of AllSportsScoreVh from the row view, checking each against
 * its view class. On unbind it clears both before the parent binding's unbind runs.
 */
package com.landarix.android.domain.sports.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.sports.view.GameInfoBar;
import com.landarix.android.domain.sports.view.GameScoreCard;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class AllSportsScoreVh_ViewBinding extends ResponseVh_ViewBinding {
  private AllSportsScoreVh target;

  public AllSportsScoreVh_ViewBinding(AllSportsScoreVh target, View source) {
    super(target, source);

    this.target = target;

    target.gameInfoBar = Utils.findRequiredViewAsType(source, R.id.game_info_bar, "field 'gameInfoBar'", GameInfoBar.class);
    target.gameScoreCard = Utils.findRequiredViewAsType(source, R.id.game_score_card, "field 'gameScoreCard'", GameScoreCard.class);
  }

  @Override
  public void unbind() {
    AllSportsScoreVh target = this.target;
    // A null target means unbind already ran; throwing here keeps the parent's unbind from running
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameInfoBar = null;
    target.gameScoreCard = null;

    super.unbind();
  }
}
