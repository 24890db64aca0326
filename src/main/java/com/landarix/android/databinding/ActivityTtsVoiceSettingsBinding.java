/*
 * Gives typed access to the voice settings screen: a NestedScrollView root with a toolbar, two
 * RecyclerViews, two text views, a divider view and a SeekBar. inflate builds
 * R.layout.activity_tts_voice_settings and passes the root to bind. bind looks up all seven
 * children in field order and throws on the first one that is absent. Callers then reach the
 * widgets directly through the public final fields.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityTtsVoiceSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView accentRv;

  @NonNull
  public final HoundTextView houndTextView2;

  @NonNull
  public final HoundTextView houndVoiceTv;

  /**
   * Typed as plain View, so whatever widget sits under speech_speed_divider is accepted without a
   * cast failure.
   */
  @NonNull
  public final View speechSpeedDivider;

  /**
   * This is the androidx.appcompat Toolbar; a platform android.widget.Toolbar under this id would
   * fail the implicit cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SeekBar ttsSeekbar;

  @NonNull
  public final RecyclerView voiceRv;

  private ActivityTtsVoiceSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView accentRv, @NonNull HoundTextView houndTextView2,
      @NonNull HoundTextView houndVoiceTv, @NonNull View speechSpeedDivider,
      @NonNull Toolbar toolbar, @NonNull SeekBar ttsSeekbar, @NonNull RecyclerView voiceRv) {
    this.rootView = rootView;
    this.accentRv = accentRv;
    this.houndTextView2 = houndTextView2;
    this.houndVoiceTv = houndVoiceTv;
    this.speechSpeedDivider = speechSpeedDivider;
    this.toolbar = toolbar;
    this.ttsSeekbar = ttsSeekbar;
    this.voiceRv = voiceRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtsVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtsVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tts_voice_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtsVoiceSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are seven lookups in field order. If both toolbar and voice_rv are missing, the
    // toolbar check comes first, so the exception names toolbar.
    missingId: {
      id = R.id.accent_rv;
      RecyclerView accentRv = ViewBindings.findChildViewById(rootView, id);
      if (accentRv == null) {
        break missingId;
      }

      id = R.id.houndTextView2;
      HoundTextView houndTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (houndTextView2 == null) {
        break missingId;
      }

      id = R.id.hound_voice_tv;
      HoundTextView houndVoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (houndVoiceTv == null) {
        break missingId;
      }

      id = R.id.speech_speed_divider;
      View speechSpeedDivider = ViewBindings.findChildViewById(rootView, id);
      if (speechSpeedDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tts_seekbar;
      SeekBar ttsSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (ttsSeekbar == null) {
        break missingId;
      }

      id = R.id.voice_rv;
      RecyclerView voiceRv = ViewBindings.findChildViewById(rootView, id);
      if (voiceRv == null) {
        break missingId;
      }

      // Casting a root that is not a NestedScrollView throws ClassCastException, even after every
      // child has been found.
      return new ActivityTtsVoiceSettingsBinding((NestedScrollView) rootView, accentRv,
          houndTextView2, houndVoiceTv, speechSpeedDivider, toolbar, ttsSeekbar, voiceRv);
    }
    // getResourceName converts the failing id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
