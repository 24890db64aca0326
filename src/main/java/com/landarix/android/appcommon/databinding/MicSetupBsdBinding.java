/*
 * Binds the mic_setup_bsd bottom-sheet layout, whose FrameLayout root holds a content LinearLayout
 * and a continue HoundTextView. The inflate overloads build the root detached, optionally add it
 * to a parent, and pass it to bind. bind checks bottom_sheet_content and then
 * mic_settings_continue, and throws for the first one that is absent. The frame field is the root
 * itself.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class MicSetupBsdBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout bottomSheetContent;

  /**
   * Points at the root FrameLayout, the same object that getRoot returns.
   */
  public final FrameLayout bottomSheetFrame;

  public final HoundTextView micSettingsContinue;

  private MicSetupBsdBinding(FrameLayout rootView, LinearLayout bottomSheetContent,
      FrameLayout bottomSheetFrame, HoundTextView micSettingsContinue) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetFrame = bottomSheetFrame;
    this.micSettingsContinue = micSettingsContinue;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MicSetupBsdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MicSetupBsdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false so that the inflater returns the sheet root, not the parent. bind needs that
    // root to find the children.
    View root = inflater.inflate(R.layout.mic_setup_bsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MicSetupBsdBinding bind(View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_sheet_content;
      LinearLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by an id lookup, so it cannot be reported as a
      // missing view. A root that is not a FrameLayout throws ClassCastException instead.
      FrameLayout bottomSheetFrame = (FrameLayout) rootView;

      // If both children are absent, only bottom_sheet_content is reported, because its check
      // breaks out first.
      id = R.id.mic_settings_continue;
      HoundTextView micSettingsContinue = ViewBindings.findChildViewById(rootView, id);
      if (micSettingsContinue == null) {
        break missingId;
      }

      return new MicSetupBsdBinding((FrameLayout) rootView, bottomSheetContent, bottomSheetFrame,
          micSettingsContinue);
    }
    // Reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
