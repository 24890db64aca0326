/*
 * Binds header views for a layout that is inflated straight into a caller's container. inflate
 * adds the layout's views to the given parent and then binds against that parent, so getRoot
 * returns the parent rather than a new view. bind looks up the buy button and three text views by
 * id and throws a NullPointerException naming the first one that is absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicViewHeaderBinding implements ViewBinding {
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views become its children and it is the root
    // passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent, which is why the next line binds parent itself.
    inflater.inflate(R.layout.two_music_view_header, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoMusicViewHeaderBinding bind(@NonNull View rootView) {
    int id;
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
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
