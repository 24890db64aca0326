/*
 * Binds the views of a layout that has no root of its own. inflate adds the layout's children
 * directly into the caller's parent, and bind then looks up the two score text views beneath that
 * parent. The parent therefore becomes this binding's root. An instance only holds the references
 * it found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSportsTeamScoreBinding {
  /**
   * The caller's container rather than a view created from the layout; getRoot hands it back
   * unchanged.
   */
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

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSportsTeamScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated children have nowhere else to go. The
    // two-argument inflate attaches them to parent immediately.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_sports_team_score, parent);
    // Binding the parent works because the freshly inflated children are now its descendants.
    return bind(parent);
  }

  @NonNull
  public static TwoSportsTeamScoreBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID it tried. Only the
    // first missing view in lookup order is reported; for example, if score is found but
    // score_extra_info is not, the message names score_extra_info.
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
    // Turns the numeric ID into its resource name for the message. This only runs on the failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
