/*
 * Wraps the hound_voices_rv_item layout, exposing the ConstraintLayout root and the single
 * voice_name text view. Inflating builds the tree and passes the root to bind. bind either finds
 * voice_name and returns a holder, or throws a NullPointerException naming it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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

  @NonNull
  public static HoundVoicesRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // voice_name is the only lookup, so it is the only id the message below can name.
      id = R.id.voice_name;
      HoundTextView voiceName = ViewBindings.findChildViewById(rootView, id);
      if (voiceName == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type surfaces as a
      // ClassCastException, not the missing-view error.
      return new HoundVoicesRvItemBinding((ConstraintLayout) rootView, voiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
