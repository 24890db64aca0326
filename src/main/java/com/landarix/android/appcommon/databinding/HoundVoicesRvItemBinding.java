/*
 * Binds the voice list row, whose ConstraintLayout root has a single required text view,
 * voice_name. inflate produces the view and bind checks that one descendant before returning, so
 * holders of this object can use voiceName without null checks.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class HoundVoicesRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView voiceName;

  private HoundVoicesRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView voiceName) {
    this.rootView = rootView;
    this.voiceName = voiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoundVoicesRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ sizes are not turned into LayoutParams. A parent that
    // later adds the view without params falls back to its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoundVoicesRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hound_voices_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the block has a single exit, so id is always R.id.voice_name when the
   * exception is thrown.
   */
  @NonNull
  public static HoundVoicesRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.voice_name;
      HoundTextView voiceName = ViewBindings.findChildViewById(rootView, id);
      if (voiceName == null) {
        break missingId;
      }

      return new HoundVoicesRvItemBinding((ConstraintLayout) rootView, voiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
