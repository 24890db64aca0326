/*
 * Binds the pref_slider layout: a LinearLayout root holding a SeekBar and four HoundTextViews for
 * the min and max labels, summary and title. inflate builds the tree and hands it to bind, which
 * finds each child by ID and either returns a binding with all five set or throws.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // Inflating against parent without attaching lets the root take layout params from parent. The
    // addView below does the attaching, so it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pref_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefSliderBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still names the view that was not
    // found, and the message below reports it.
    int id;
    missingId: {
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_max;
      HoundTextView seekbarMax = ViewBindings.findChildViewById(rootView, id);
      if (seekbarMax == null) {
        break missingId;
      }

      id = R.id.seekbar_min;
      HoundTextView seekbarMin = ViewBindings.findChildViewById(rootView, id);
      if (seekbarMin == null) {
        break missingId;
      }

      // Summary and title use the framework's android.R IDs rather than the module's own.
      id = android.R.id.summary;
      HoundTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PrefSliderBinding((LinearLayout) rootView, seekbar, seekbarMax, seekbarMin,
          summary, title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
