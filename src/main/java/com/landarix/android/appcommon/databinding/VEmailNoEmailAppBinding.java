/*
 * Wraps the CardView root of the v_email_no_email_app layout and its btn_open_play_store child.
 * inflate creates the view tree and bind checks that the child exists, so any instance holds a
 * non-null button.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class VEmailNoEmailAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout btnOpenPlayStore;

  private VEmailNoEmailAppBinding(@NonNull CardView rootView,
      @NonNull FrameLayout btnOpenPlayStore) {
    this.rootView = rootView;
    this.btnOpenPlayStore = btnOpenPlayStore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VEmailNoEmailAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEmailNoEmailAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of parent, and parent still provides
    // layout params. addView below then does the attaching, so attachToParent set to true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.v_email_no_email_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEmailNoEmailAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block ends early on a failed lookup, and the id set here becomes the one
      // reported below.
      id = R.id.btn_open_play_store;
      FrameLayout btnOpenPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPlayStore == null) {
        break missingId;
      }

      return new VEmailNoEmailAppBinding((CardView) rootView, btnOpenPlayStore);
    }
    // getResourceName gives the id's readable resource name, so the exception message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
