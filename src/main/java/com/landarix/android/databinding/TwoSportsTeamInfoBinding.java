/*
 * Binds the two_sports_team_info layout, whose views are inflated straight into a caller-supplied
 * parent, to HoundTextView fields for team alias, record and short name. There is no standalone
 * inflate: the layout is added into the parent and bind then runs on the parent itself. As a
 * result, the binding's root is that parent, typed as a plain View.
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

public final class TwoSportsTeamInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView teamAlias;

  @NonNull
  public final HoundTextView teamRecord;

  @NonNull
  public final HoundTextView teamShortName;

  private TwoSportsTeamInfoBinding(@NonNull View rootView, @NonNull HoundTextView teamAlias,
      @NonNull HoundTextView teamRecord, @NonNull HoundTextView teamShortName) {
    this.rootView = rootView;
    this.teamAlias = teamAlias;
    this.teamRecord = teamRecord;
    this.teamShortName = teamShortName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSportsTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check throws a NullPointerException with the message parent before any
    // inflation, since the content has to be placed inside a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to a non-null root, so
    // the children end up inside parent. That is why bind is given parent and not the returned
    // view.
    inflater.inflate(R.layout.two_sports_team_info, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoSportsTeamInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.team_alias;
      HoundTextView teamAlias = ViewBindings.findChildViewById(rootView, id);
      if (teamAlias == null) {
        break missingId;
      }

      id = R.id.team_record;
      HoundTextView teamRecord = ViewBindings.findChildViewById(rootView, id);
      if (teamRecord == null) {
        break missingId;
      }

      id = R.id.team_short_name;
      HoundTextView teamShortName = ViewBindings.findChildViewById(rootView, id);
      if (teamShortName == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View, so any parent type works as
      // the root.
      return new TwoSportsTeamInfoBinding(rootView, teamAlias, teamRecord, teamShortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
