/*
 * Binds the two_sh_now_rv layout: a FrameLayout root with one HoundTextView, shNowListen. inflate
 * creates the tree and passes it to bind, which either finds that child and returns the binding or
 * throws with the child's id name.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShNowRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView shNowListen;

  /**
   * Only bind calls this, after shNowListen has been found.
   */
  private TwoShNowRvBinding(@NonNull FrameLayout rootView, @NonNull HoundTextView shNowListen) {
    this.rootView = rootView;
    this.shNowListen = shNowListen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoShNowRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShNowRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attaching stays manual so the returned root is the
    // FrameLayout. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.two_sh_now_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShNowRvBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view not found.
    int id;
    missingId: {
      // With a single lookup, a miss always reports R.id.sh_now_listen.
      id = R.id.sh_now_listen;
      HoundTextView shNowListen = ViewBindings.findChildViewById(rootView, id);
      if (shNowListen == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a FrameLayout.
      return new TwoShNowRvBinding((FrameLayout) rootView, shNowListen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
