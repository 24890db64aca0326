/*
 * Binds the mic setup layout, whose root is a FrameLayout. bind finds the content LinearLayout and
 * the continue text view below the root, and reuses the root as bottomSheetFrame. Inflation is
 * detached, with an optional manual attach, before bind runs. A missing id ends in a
 * NullPointerException that names it, so a returned binding holds all three views.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class MicSetupBsdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContent;

  /**
   * The same object as the root; bind assigns it by cast, not by id lookup.
   */
  @NonNull
  public final FrameLayout bottomSheetFrame;

  @NonNull
  public final HoundTextView micSettingsContinue;

  private MicSetupBsdBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomSheetContent, @NonNull FrameLayout bottomSheetFrame,
      @NonNull HoundTextView micSettingsContinue) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetFrame = bottomSheetFrame;
    this.micSettingsContinue = micSettingsContinue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicSetupBsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicSetupBsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root itself for bind. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mic_setup_bsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicSetupBsdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.bottom_sheet_content;
      LinearLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      // findChildViewById does not return rootView itself, so the frame is the root cast directly.
      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout bottomSheetFrame = (FrameLayout) rootView;

      id = R.id.mic_settings_continue;
      HoundTextView micSettingsContinue = ViewBindings.findChildViewById(rootView, id);
      if (micSettingsContinue == null) {
        break missingId;
      }

      return new MicSetupBsdBinding((FrameLayout) rootView, bottomSheetContent, bottomSheetFrame,
          micSettingsContinue);
    }
    // For example, when mic_settings_continue is absent, id still holds it and the message ends in
    // "id/mic_settings_continue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
