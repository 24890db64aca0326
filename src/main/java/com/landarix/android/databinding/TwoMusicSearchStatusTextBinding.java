/*
 * Wraps a layout whose root is the search status text view itself, so bind performs no child
 * lookup and the holder's single field is the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicSearchStatusTextBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView tvSearchStatus;

  private TwoMusicSearchStatusTextBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView tvSearchStatus) {
    this.rootView = rootView;
    this.tvSearchStatus = tvSearchStatus;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicSearchStatusTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSearchStatusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so bind receives the text view and not the parent. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.two_music_search_status_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSearchStatusTextBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check keeps a null root from producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSearchStatus and getRoot() return the same object. The cast throws ClassCastException if
    // the root is not a HoundTextView.
    HoundTextView tvSearchStatus = (HoundTextView) rootView;

    return new TwoMusicSearchStatusTextBinding((HoundTextView) rootView, tvSearchStatus);
  }
}
