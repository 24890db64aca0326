/*
 * Wraps the two_sh_now_rv layout, a FrameLayout root with one HoundTextView child, and makes that
 * child available as a final field. inflate builds the tree, and bind finds the child by id and
 * either constructs the holder or throws.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShNowRvBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView shNowListen;

  private TwoShNowRvBinding(@NonNull FrameLayout rootView, @NonNull HoundTextView shNowListen) {
    this.rootView = rootView;
    this.shNowListen = shNowListen;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoShNowRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShNowRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_sh_now_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShNowRvBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can leave id holding only the sh_now_listen id, so any
    // failure names that view.
    missingId: {
      id = R.id.sh_now_listen;
      HoundTextView shNowListen = ViewBindings.findChildViewById(rootView, id);
      if (shNowListen == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new TwoShNowRvBinding((FrameLayout) rootView, shNowListen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
