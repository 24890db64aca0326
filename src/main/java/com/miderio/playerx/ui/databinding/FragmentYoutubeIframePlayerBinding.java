/*
 * Binds the fragment_youtube_iframe_player layout, whose RelativeLayout root must contain a
 * YoutubeiFramePlayer with the youtube_player id. inflate builds the tree and calls bind, which
 * throws a NullPointerException naming the id if that child is absent.
 */
package com.miderio.playerx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.playerx.ui.R;
import com.miderio.playerx.youtube.iframe.YoutubeiFramePlayer;

public final class FragmentYoutubeIframePlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final YoutubeiFramePlayer youtubePlayer;

  public FragmentYoutubeIframePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull YoutubeiFramePlayer youtubePlayer) {
    this.rootView = rootView;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeIframePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeIframePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper LayoutParams; addView then
    // attaches only on request, and it needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.fragment_youtube_iframe_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeIframePlayerBinding bind(@NonNull View rootView) {
    // Breaks out of missingId holding the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.youtube_player;
      YoutubeiFramePlayer youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a different root type throws
      // ClassCastException even though the child was found.
      return new FragmentYoutubeIframePlayerBinding((RelativeLayout) rootView, youtubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
