/*
 * Binds the two_music_see_all_detailed layout, whose root view is itself the text view, so no
 * child lookup is needed. The inflate overloads build the view and pass it to bind, which stores
 * that single object in both rootView and tvAllText.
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

public final class TwoMusicSeeAllDetailedBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView tvAllText;

  private TwoMusicSeeAllDetailedBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView tvAllText) {
    this.rootView = rootView;
    this.tvAllText = tvAllText;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicSeeAllDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSeeAllDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_music_see_all_detailed, parent, false);
    // Inflation never attaches on its own; when attachToParent is true, parent must be non-null
    // for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSeeAllDetailedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a HoundTextView; tvAllText and
    // getRoot() return the same instance.
    HoundTextView tvAllText = (HoundTextView) rootView;

    return new TwoMusicSeeAllDetailedBinding((HoundTextView) rootView, tvAllText);
  }
}
