/*
 * Binds the music_setup_view layout, which is inflated directly into a given parent. Its fields
 * are a MusicSetupTilesView, an ExperienceRowView and title and subtitle HoundTextViews. inflate
 * rejects a null parent, inflates the layout into that parent, and then calls bind on the parent,
 * so the parent serves as the root. bind checks provider_tiles_view, spotify_connect, subtitle and
 * title in that order, and builds the binding only when all four are found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // The @NonNull annotation does not stop a null at runtime. This explicit check throws a
    // NullPointerException naming parent before any inflation is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. Its return value is not used,
    // because bind searches parent directly.
    inflater.inflate(R.layout.music_setup_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MusicSetupViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // If the view found for this id is not a MusicSetupTilesView, the assignment throws
      // ClassCastException and no missing-view message is produced.
      id = R.id.provider_tiles_view;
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

      // If subtitle and title are both absent, only subtitle is reported, because it is checked
      // first.
      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor is reached only after all four lookups returned non-null views.
      return new MusicSetupViewBinding(rootView, providerTilesView, spotifyConnect, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
