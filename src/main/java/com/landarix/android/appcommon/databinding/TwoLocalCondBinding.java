/*
 * Binds the two_local_cond layout, whose root is a LinearLayout containing another LinearLayout
 * with the local_cond_container id. inflate inflates the layout and forwards the root to bind.
 * bind finds that container and wraps it with the root, or throws a NullPointerException naming
 * the id when it is absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoLocalCondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id under the root; bind never returns an instance where this is null.
   */
  @NonNull
  public final LinearLayout localCondContainer;

  private TwoLocalCondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout localCondContainer) {
    this.rootView = rootView;
    this.localCondContainer = localCondContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLocalCondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLocalCondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_local_cond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLocalCondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.local_cond_container;
      LinearLayout localCondContainer = ViewBindings.findChildViewById(rootView, id);
      if (localCondContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new TwoLocalCondBinding((LinearLayout) rootView, localCondContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
