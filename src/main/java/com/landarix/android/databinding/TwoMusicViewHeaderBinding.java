/*
 * Binds the four views of the two_music_view_header layout, which is inflated directly into a
 * caller-supplied parent instead of a fresh root. The parent therefore becomes the binding's root,
 * and bind finds btnBuy and the three text views among its descendants.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicViewHeaderBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnBuy;

  @NonNull
  public final HoundTextView tvSubtitleLine1;

  @NonNull
  public final HoundTextView tvSubtitleLine2;

  @NonNull
  public final HoundTextView tvTitle;

  private TwoMusicViewHeaderBinding(@NonNull View rootView, @NonNull ImageView btnBuy,
      @NonNull HoundTextView tvSubtitleLine1, @NonNull HoundTextView tvSubtitleLine2,
      @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.tvSubtitleLine1 = tvSubtitleLine1;
    this.tvSubtitleLine2 = tvSubtitleLine2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout is added straight into it and bind then runs on the
   * parent itself, so getRoot returns the parent, not a new view.
   */
  @NonNull
  public static TwoMusicViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to a non-null parent, so no separate
    // addView step is needed.
    inflater.inflate(R.layout.two_music_view_header, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoMusicViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first view not found; for example, if btn_buy is present but tv_subtitle_line1 is
    // absent, the exception names tv_subtitle_line1.
    missingId: {
      id = R.id.btn_buy;
      ImageView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_line1;
      HoundTextView tvSubtitleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLine1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_line2;
      HoundTextView tvSubtitleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLine2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TwoMusicViewHeaderBinding(rootView, btnBuy, tvSubtitleLine1, tvSubtitleLine2,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
