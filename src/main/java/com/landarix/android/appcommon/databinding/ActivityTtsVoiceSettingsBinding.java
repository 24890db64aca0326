/*
 * Binds the activity_tts_voice_settings layout, whose root is a NestedScrollView, and exposes its
 * seven required child views as final fields. The inflate overloads only build the view tree and
 * hand its root to bind. bind looks each child up by id in field order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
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
   * Typed as plain View, so any view carrying the speech_speed_divider id satisfies the lookup.
   */
  @NonNull
  public final View speechSpeedDivider;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtsVoiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not parent, is returned. Attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tts_voice_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtsVoiceSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming that view. The order below decides which id is
    // reported when several are missing.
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

      // The cast throws a ClassCastException if the layout's root is not a NestedScrollView.
      return new ActivityTtsVoiceSettingsBinding((NestedScrollView) rootView, accentRv,
          houndTextView2, houndVoiceTv, speechSpeedDivider, toolbar, ttsSeekbar, voiceRv);
    }
    // getResourceName gives the full name of the id that broke the block, which makes the failure
    // point to the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
