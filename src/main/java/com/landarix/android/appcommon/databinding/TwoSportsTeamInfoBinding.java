/*
 * Binds three HoundTextViews for a team's alias, record and short name inside whatever parent they
 * are inflated into. Unlike the sibling bindings, inflate requires a parent, attaches the layout's
 * views straight into it and then binds against that parent. As a result, getRoot() returns the
 * parent, and the root is typed only as View.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSportsTeamInfoBinding implements ViewBinding {
  /**
   * Can be any View, because bind stores the root it is given without a cast.
   */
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
    // Checked explicitly because this inflate always attaches into the parent; a null parent fails
    // here with the message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is
    // ignored. bind runs on parent, so the three lookups search the parent's children.
    inflater.inflate(R.layout.two_sports_team_info, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoSportsTeamInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks to the shared throw with id naming the first missing view, in the order
    // alias, record, short name.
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

      // No cast is applied, so any View that contains all three IDs becomes the root.
      return new TwoSportsTeamInfoBinding(rootView, teamAlias, teamRecord, teamShortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
