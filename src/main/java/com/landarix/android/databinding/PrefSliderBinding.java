/*
 * Binds pref_slider: a LinearLayout root with a SeekBar, the seekbarMin and seekbarMax text views,
 * and summary and title text views. inflate builds the tree and calls bind, which looks up the
 * five children in a fixed order, using app ids for the seek bar and its two companions and
 * platform ids for summary and title, and throws on the first one it cannot find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class PrefSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final HoundTextView seekbarMax;

  @NonNull
  public final HoundTextView seekbarMin;

  @NonNull
  public final HoundTextView summary;

  @NonNull
  public final HoundTextView title;

  private PrefSliderBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekbar,
      @NonNull HoundTextView seekbarMax, @NonNull HoundTextView seekbarMin,
      @NonNull HoundTextView summary, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.seekbarMax = seekbarMax;
    this.seekbarMin = seekbarMin;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent depends on attach being false here; the
    // optional addView below attaches it afterward and requires a parent when the flag is true.
    View root = inflater.inflate(R.layout.pref_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefSliderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so the shared error path after the block can report which
    // view was absent; for a layout lacking both seekbar_max and summary, the report names
    // seekbar_max, the earlier of the two.
    missingId: {
      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_max;
      HoundTextView seekbarMax = (HoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (seekbarMax == null) {
        break missingId;
      }

      id = R.id.seekbar_min;
      HoundTextView seekbarMin = (HoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (seekbarMin == null) {
        break missingId;
      }

      id = android.R.id.summary;
      HoundTextView summary = (HoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      HoundTextView title = (HoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PrefSliderBinding((LinearLayout) rootView, seekbar, seekbarMax, seekbarMin,
          summary, title);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
