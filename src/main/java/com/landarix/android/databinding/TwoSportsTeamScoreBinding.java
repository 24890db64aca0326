/*
 * Binds two_sports_team_score content inflated into a given parent to the score and scoreExtraInfo
 * HoundTextViews. Like TwoSportsTeamInfoBinding, inflate requires a non-null parent, adds the
 * layout into it and binds the parent, so getRoot returns that parent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSportsTeamScoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView score;

  @NonNull
  public final HoundTextView scoreExtraInfo;

  private TwoSportsTeamScoreBinding(@NonNull View rootView, @NonNull HoundTextView score,
      @NonNull HoundTextView scoreExtraInfo) {
    this.rootView = rootView;
    this.score = score;
    this.scoreExtraInfo = scoreExtraInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSportsTeamScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the content to parent, and bind then searches parent
    // for the two IDs.
    inflater.inflate(R.layout.two_sports_team_score, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoSportsTeamScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.score;
      HoundTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_extra_info;
      HoundTextView scoreExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (scoreExtraInfo == null) {
        break missingId;
      }

      return new TwoSportsTeamScoreBinding(rootView, score, scoreExtraInfo);
    }
    // Reached when score or score_extra_info is absent. id names whichever was checked first and
    // missing, for example score when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
