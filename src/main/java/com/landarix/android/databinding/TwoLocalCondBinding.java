/*
 * Binds two_local_cond, a LinearLayout root holding one LinearLayout container with id
 * local_cond_container. bind requires that container and throws naming it when absent. The root
 * cast comes only after the lookup succeeds.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoLocalCondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found beneath the root by id, so it is a different LinearLayout from the root itself.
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
    // Null parent and no attaching, so the caller gets a free-standing root without parent layout
    // parameters.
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
    int id;
    missingId: {
      id = R.id.local_cond_container;
      LinearLayout localCondContainer = ViewBindings.findChildViewById(rootView, id);
      if (localCondContainer == null) {
        break missingId;
      }

      return new TwoLocalCondBinding((LinearLayout) rootView, localCondContainer);
    }
    // Reached only by the break, so id is always local_cond_container here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
