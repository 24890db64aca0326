/*
 * Binds the two_music_view_omr_search_panel layout, whose root is a RelativeLayout, to typed
 * references for its three image buttons, mute and loading images, button frame and pulse view.
 * inflate loads the layout and hands the root to bind, which looks up every child by id and fails
 * on the first one absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.vertical.common.view.search.SearchPulseView;

public final class TwoMusicViewOmrSearchPanelBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageView btnMute;

  @NonNull
  public final ImageButton btnSearchBase;

  @NonNull
  public final ImageButton btnTips;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final SearchPulseView pulseView;

  /**
   * Returns the same object as getRootView, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private TwoMusicViewOmrSearchPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull ImageView btnMute,
      @NonNull ImageButton btnSearchBase, @NonNull ImageButton btnTips,
      @NonNull FrameLayout buttonFrame, @NonNull ImageView ivLoading,
      @NonNull SearchPulseView pulseView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMute = btnMute;
    this.btnSearchBase = btnSearchBase;
    this.btnTips = btnTips;
    this.buttonFrame = buttonFrame;
    this.ivLoading = ivLoading;
    this.pulseView = pulseView;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TwoMusicViewOmrSearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicViewOmrSearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only provides layout parameters;
    // the addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.two_music_view_omr_search_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicViewOmrSearchPanelBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order and id is overwritten before each one, so the error
    // after the block reports the first missing id; a root lacking both btn_mute and pulse_view
    // reports btn_mute.
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageView btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_search_base;
      ImageButton btnSearchBase = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBase == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageButton btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.button_frame;
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.pulse_view;
      // The declared type is enforced only by the cast at this assignment, so a view of another
      // class under pulse_view throws ClassCastException instead of taking the missing-id path.
      SearchPulseView pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; it runs only after
      // all seven children are found.
      return new TwoMusicViewOmrSearchPanelBinding((RelativeLayout) rootView, btnCancel, btnMute,
          btnSearchBase, btnTips, buttonFrame, ivLoading, pulseView);
    }
    // getResourceName turns the saved numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
