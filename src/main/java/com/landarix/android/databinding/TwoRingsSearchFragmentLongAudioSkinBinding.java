/*
 * Binds two_rings_search_fragment_long_audio_skin to the same ten field names and types that
 * TwoRingsSearchFragmentBinding uses. This layout must therefore define all ten ids with
 * compatible widget types, or bind throws. inflate builds the tree and passes its root to bind,
 * and bind resolves each view in order before the private constructor stores them. Because the
 * fields match one for one, code that configures one binding's views can be mirrored for this one
 * field by field. The two classes still share no supertype beyond ViewBinding.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.searchui.view.PulsingVoiceView;
import com.landarix.android.two.tooltip.view.SearchButtonTooltip;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRingsSearchFragmentLongAudioSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundShadow;

  @NonNull
  public final ConstraintLayout listeningPanel;

  @NonNull
  public final ImageView searchAbortButton;

  @NonNull
  public final View searchBackground;

  @NonNull
  public final PulsingVoiceView searchPanel;

  @NonNull
  public final SearchButtonTooltip tooltip;

  @NonNull
  public final HoundTextView transcriptionHint;

  @NonNull
  public final HoundTextView transcriptionStatus;

  @NonNull
  public final TextSwitcher transcriptionTextSwitcher;

  @NonNull
  public final ViewAnimator transcriptionViewSwitcher;

  private TwoRingsSearchFragmentLongAudioSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundShadow, @NonNull ConstraintLayout listeningPanel,
      @NonNull ImageView searchAbortButton, @NonNull View searchBackground,
      @NonNull PulsingVoiceView searchPanel, @NonNull SearchButtonTooltip tooltip,
      @NonNull HoundTextView transcriptionHint, @NonNull HoundTextView transcriptionStatus,
      @NonNull TextSwitcher transcriptionTextSwitcher,
      @NonNull ViewAnimator transcriptionViewSwitcher) {
    this.rootView = rootView;
    this.backgroundShadow = backgroundShadow;
    this.listeningPanel = listeningPanel;
    this.searchAbortButton = searchAbortButton;
    this.searchBackground = searchBackground;
    this.searchPanel = searchPanel;
    this.tooltip = tooltip;
    this.transcriptionHint = transcriptionHint;
    this.transcriptionStatus = transcriptionStatus;
    this.transcriptionTextSwitcher = transcriptionTextSwitcher;
    this.transcriptionViewSwitcher = transcriptionViewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRingsSearchFragmentLongAudioSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // LayoutParams until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRingsSearchFragmentLongAudioSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true it would be the parent,
    // and bind would then cast the parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.two_rings_search_fragment_long_audio_skin, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the parent's last child; a null parent with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRingsSearchFragmentLongAudioSkinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below, carrying the
    // id of the view that was not found.
    missingId: {
      id = R.id.background_shadow;
      View backgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      id = R.id.listening_panel;
      ConstraintLayout listeningPanel = ViewBindings.findChildViewById(rootView, id);
      if (listeningPanel == null) {
        break missingId;
      }

      id = R.id.search_abort_button;
      ImageView searchAbortButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAbortButton == null) {
        break missingId;
      }

      id = R.id.search_background;
      View searchBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchBackground == null) {
        break missingId;
      }

      id = R.id.search_panel;
      PulsingVoiceView searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.tooltip;
      SearchButtonTooltip tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.transcription_hint;
      HoundTextView transcriptionHint = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionHint == null) {
        break missingId;
      }

      id = R.id.transcription_status;
      HoundTextView transcriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionStatus == null) {
        break missingId;
      }

      id = R.id.transcription_text_switcher;
      TextSwitcher transcriptionTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionTextSwitcher == null) {
        break missingId;
      }

      id = R.id.transcription_view_switcher;
      ViewAnimator transcriptionViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionViewSwitcher == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a wrong root type surfaces as
      // ClassCastException, never as the missing-view exception.
      return new TwoRingsSearchFragmentLongAudioSkinBinding((ConstraintLayout) rootView,
          backgroundShadow, listeningPanel, searchAbortButton, searchBackground, searchPanel,
          tooltip, transcriptionHint, transcriptionStatus, transcriptionTextSwitcher,
          transcriptionViewSwitcher);
    }
    // getResourceName turns the numeric id into its package:type/entry name; e.g. a missing
    // tooltip yields a message ending in id/tooltip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
