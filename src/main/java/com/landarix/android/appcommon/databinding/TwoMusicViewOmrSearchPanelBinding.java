/*
 * Binds a search panel layout whose root must be a RelativeLayout and exposes its seven child
 * views: cancel, mute, base search and tips buttons, a button frame, a loading image and a
 * SearchPulseView. inflate builds the layout detached, optionally adds it to a parent, and hands
 * the root to bind. bind resolves every child by id before constructing the binding.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.common.view.search.SearchPulseView;

public final class TwoMusicViewOmrSearchPanelBinding implements ViewBinding {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static TwoMusicViewOmrSearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicViewOmrSearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root pointing at the
    // inflated layout; with true, LayoutInflater would return the parent instead. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.two_music_view_omr_search_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicViewOmrSearchPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break leaves it on the first missing view. The
    // checks run in field order, so if both btn_mute and pulse_view are absent, only btn_mute is
    // named.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches beneath rootView and returns null when no view has the id. A
      // view that exists but has another type throws ClassCastException on assignment instead of
      // reaching the missing-id path.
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
      SearchPulseView pulseView = ViewBindings.findChildViewById(rootView, id);
      if (pulseView == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a RelativeLayout throws
      // ClassCastException even after all children were found.
      return new TwoMusicViewOmrSearchPanelBinding((RelativeLayout) rootView, btnCancel, btnMute,
          btnSearchBase, btnTips, buttonFrame, ivLoading, pulseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
