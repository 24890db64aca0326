/*
 * Gives typed access to the four views of the settings_tts_dialog layout: a LinearLayout root
 * holding two HoundTextView children, a FrameLayout and a SeekBar. Either inflate overload creates
 * the tree and hands it to bind. Bind looks up the four children in declaration order and jumps to
 * a single error path on the first one not found. It casts the root to LinearLayout only once all
 * four exist.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SettingsTtsDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView displaySubTitle;

  @NonNull
  public final HoundTextView displayText;

  @NonNull
  public final FrameLayout ttsSeekLayout;

  @NonNull
  public final SeekBar ttsSpeedSeek;

  private SettingsTtsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView displaySubTitle, @NonNull HoundTextView displayText,
      @NonNull FrameLayout ttsSeekLayout, @NonNull SeekBar ttsSpeedSeek) {
    this.rootView = rootView;
    this.displaySubTitle = displaySubTitle;
    this.displayText = displayText;
    this.ttsSeekLayout = ttsSeekLayout;
    this.ttsSpeedSeek = ttsSpeedSeek;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsTtsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, so
    // its layout_ attributes are dropped and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsTtsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_tts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsTtsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are absent only the first is named. For
    // example, with display_text and tts_speed_seek both missing, the message names display_text.
    missingId: {
      id = R.id.display_sub_title;
      HoundTextView displaySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (displaySubTitle == null) {
        break missingId;
      }

      id = R.id.display_text;
      HoundTextView displayText = ViewBindings.findChildViewById(rootView, id);
      if (displayText == null) {
        break missingId;
      }

      id = R.id.tts_seek_layout;
      FrameLayout ttsSeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (ttsSeekLayout == null) {
        break missingId;
      }

      id = R.id.tts_speed_seek;
      SeekBar ttsSpeedSeek = ViewBindings.findChildViewById(rootView, id);
      if (ttsSpeedSeek == null) {
        break missingId;
      }

      // If the inflated root is not a LinearLayout, this cast throws ClassCastException rather
      // than the NullPointerException below.
      return new SettingsTtsDialogBinding((LinearLayout) rootView, displaySubTitle, displayText,
          ttsSeekLayout, ttsSpeedSeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
