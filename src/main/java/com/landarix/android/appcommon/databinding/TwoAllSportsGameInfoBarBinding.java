/*
 * Binds the game info bar layout after inflating it directly into a required parent, which then
 * acts as the root. There is no detached form: the bar's views join parent, and bind searches
 * parent for the broadcast channel and date-time text views and the sport type icon, in that
 * order, throwing a NullPointerException that names the first absent id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAllSportsGameInfoBarBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView broadcastChannel;

  @NonNull
  public final HoundTextView gameDateTime;

  @NonNull
  public final ImageView sportTypeIcon;

  private TwoAllSportsGameInfoBarBinding(@NonNull View rootView,
      @NonNull HoundTextView broadcastChannel, @NonNull HoundTextView gameDateTime,
      @NonNull ImageView sportTypeIcon) {
    this.rootView = rootView;
    this.broadcastChannel = broadcastChannel;
    this.gameDateTime = gameDateTime;
    this.sportTypeIcon = sportTypeIcon;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAllSportsGameInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root attaches the inflated views to parent; the returned view is dropped
    // and parent is bound instead.
    inflater.inflate(R.layout.two_all_sports_game_info_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoAllSportsGameInfoBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.broadcast_channel;
      HoundTextView broadcastChannel = ViewBindings.findChildViewById(rootView, id);
      if (broadcastChannel == null) {
        break missingId;
      }

      id = R.id.game_date_time;
      HoundTextView gameDateTime = ViewBindings.findChildViewById(rootView, id);
      if (gameDateTime == null) {
        break missingId;
      }

      id = R.id.sport_type_icon;
      ImageView sportTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeIcon == null) {
        break missingId;
      }

      return new TwoAllSportsGameInfoBarBinding(rootView, broadcastChannel, gameDateTime,
          sportTypeIcon);
    }
    // For example, if sport_type_icon is the only id not found, the first two lookups succeed and
    // id holds R.id.sport_type_icon when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
