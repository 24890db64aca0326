/*
 * Builds a binding for the two_all_sports_game_info_bar layout by adding its views into a
 * caller-supplied parent and using that parent as the root. inflate attaches the inflated views
 * and then binds parent. bind finds broadcast_channel, game_date_time and sport_type_icon in that
 * order beneath the view it is given. The binding exists only if all three are found, and the
 * first absent one is named in the exception.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

@SuppressWarnings("unused")
public final class TwoAllSportsGameInfoBarBinding implements ViewBinding {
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code parent}, which must not be null, and binds the parent.
   */
  @NonNull
  public static TwoAllSportsGameInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent is non-null here, so this overload attaches the inflated views to parent, which is
    // why parent, not a separate root, is bound next.
    inflater.inflate(R.layout.two_all_sports_game_info_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoAllSportsGameInfoBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the single exit below can report whichever view is missing.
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

      // rootView is passed uncast, so any View that contains the three children can serve as root.
      return new TwoAllSportsGameInfoBarBinding(rootView, broadcastChannel, gameDateTime,
          sportTypeIcon);
    }
    // Example: if broadcast_channel and game_date_time are found and sport_type_icon is missing,
    // id is left at R.id.sport_type_icon, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
