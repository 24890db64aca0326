/*
 * Binds the music setup layout, which inflate adds straight into the given parent before bind
 * searches that parent. bind collects the provider tiles view, the connect row, and the subtitle
 * and title text views, in that order. The parent serves as the binding root. A missing id aborts
 * with a NullPointerException naming it. The tiles view field gives access to a
 * MusicSetupTilesView, whose own children are not bound here.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.experience.incar.education.view.MusicSetupTilesView;
import com.landarix.android.two.experience.incar.education.view.component.ExperienceRowView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class MusicSetupViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MusicSetupTilesView providerTilesView;

  @NonNull
  public final ExperienceRowView spotifyConnect;

  @NonNull
  public final HoundTextView subtitle;

  @NonNull
  public final HoundTextView title;

  private MusicSetupViewBinding(@NonNull View rootView,
      @NonNull MusicSetupTilesView providerTilesView, @NonNull ExperienceRowView spotifyConnect,
      @NonNull HoundTextView subtitle, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.providerTilesView = providerTilesView;
    this.spotifyConnect = spotifyConnect;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSetupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because @NonNull does not stop a null at runtime; the message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the views, so the later lookups find them as descendants of
    // parent and parent becomes the root.
    inflater.inflate(R.layout.music_setup_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MusicSetupViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.provider_tiles_view;
      // Typed lookup: a view under provider_tiles_view that is not a MusicSetupTilesView throws
      // ClassCastException rather than returning null.
      MusicSetupTilesView providerTilesView = ViewBindings.findChildViewById(rootView, id);
      if (providerTilesView == null) {
        break missingId;
      }

      id = R.id.spotify_connect;
      ExperienceRowView spotifyConnect = ViewBindings.findChildViewById(rootView, id);
      if (spotifyConnect == null) {
        break missingId;
      }

      id = R.id.subtitle;
      HoundTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MusicSetupViewBinding(rootView, providerTilesView, spotifyConnect, subtitle,
          title);
    }
    // For instance, without a spotify_connect view, id holds that id here and the message ends in
    // "id/spotify_connect".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
