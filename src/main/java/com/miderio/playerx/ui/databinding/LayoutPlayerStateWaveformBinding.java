/*
 * Binds layout_player_state_waveform, a CardView root holding a WaveformView and an overlay View.
 * Both inflate overloads hand the root to bind, which casts it to CardView and then looks up
 * indicator and overlay by id. It throws a NullPointerException with the resource name of the
 * first one missing.
 */
package com.miderio.playerx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.playerx.ui.R;
import com.miderio.playerx.ui.view.WaveformView;

public final class LayoutPlayerStateWaveformBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final WaveformView indicator;

  @NonNull
  public final View overlay;

  public LayoutPlayerStateWaveformBinding(@NonNull CardView rootView,
      @NonNull CardView container, @NonNull WaveformView indicator, @NonNull View overlay) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerStateWaveformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerStateWaveformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; an attachToParent of true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.layout_player_state_waveform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerStateWaveformBinding bind(@NonNull View rootView) {
    // Breaks out of missingId holding the id of the first view that is not found.
    int id;
    missingId: {
      // Cast before any id lookup, so a root that is not a CardView throws ClassCastException even
      // when both children are present.
      CardView container = (CardView) rootView;

      id = R.id.indicator;
      WaveformView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.overlay;
      // Typed only as View, so any view with the overlay id satisfies this check.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new LayoutPlayerStateWaveformBinding((CardView) rootView, container, indicator,
          overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
