/*
 * Binds the two_fragment_user_test layout, whose FrameLayout root holds an ImageView with id
 * user_test_image. The inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and then call bind(). bind() looks up the child view and either returns the binding or
 * throws with the missing view's resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoFragmentUserTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView userTestImage;

  private TwoFragmentUserTestBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView userTestImage) {
    this.rootView = rootView;
    this.userTestImage = userTestImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentUserTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentUserTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_fragment_user_test, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentUserTestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the throw below, while success returns
    // from inside the block.
    missingId: {
      id = R.id.user_test_image;
      // Returns null when rootView has no descendant with this id, which sends control to the
      // error path.
      ImageView userTestImage = ViewBindings.findChildViewById(rootView, id);
      if (userTestImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new TwoFragmentUserTestBinding((FrameLayout) rootView, userTestImage);
    }
    // The numeric id is turned into its full resource name so the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
