/*
 * Binds the v_mode_frame layout, a LinearLayout root with an exit button, a FrameLayout card
 * container, a LinearLayout for mode elements and a mode label, to typed fields. An instance comes
 * either from one of the inflate overloads, which inflate the layout and pass its root to bind, or
 * from calling bind on an existing root. bind checks every required child by id before
 * constructing anything, so a partial binding is never returned.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VModeFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnExitMode;

  @NonNull
  public final FrameLayout cardContainer;

  /**
   * Found by id under the root, whereas the LinearLayout returned by getRoot is the root passed to
   * bind.
   */
  @NonNull
  public final LinearLayout modeElementsContainer;

  @NonNull
  public final HoundTextView tvMode;

  private VModeFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnExitMode,
      @NonNull FrameLayout cardContainer, @NonNull LinearLayout modeElementsContainer,
      @NonNull HoundTextView tvMode) {
    this.rootView = rootView;
    this.btnExitMode = btnExitMode;
    this.cardContainer = cardContainer;
    this.modeElementsContainer = modeElementsContainer;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), giving a detached view with no parent.
   */
  @NonNull
  public static VModeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VModeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.v_mode_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_exit_mode, card_container, mode_elements_container, tv_mode; the
   * root must be a LinearLayout, which the cast checks only after all four are found.
   */
  @NonNull
  public static VModeFrameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_exit_mode;
      ImageView btnExitMode = ViewBindings.findChildViewById(rootView, id);
      if (btnExitMode == null) {
        break missingId;
      }

      id = R.id.card_container;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.mode_elements_container;
      LinearLayout modeElementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (modeElementsContainer == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      HoundTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      return new VModeFrameBinding((LinearLayout) rootView, btnExitMode, cardContainer,
          modeElementsContainer, tvMode);
    }
    // For example, with card_container absent, id equals R.id.card_container and getResourceName
    // turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
