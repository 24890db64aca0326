/*
 * Binds a layout that has no looked-up child views, so the binding only carries its FrameLayout
 * root. inflate inflates detached, optionally attaches the root to parent, and passes it to bind,
 * which checks for null and casts.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class ObModulePermissionFragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ObModulePermissionFragBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObModulePermissionFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObModulePermissionFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation so bind receives the layout root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ob_module_permission_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObModulePermissionFragBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen. A root that is not a FrameLayout fails here with
    // ClassCastException.
    return new ObModulePermissionFragBinding((FrameLayout) rootView);
  }
}
