/*
 * Binds the ob_module_permission_frag layout, which has a FrameLayout root and no child fields.
 * The inflate overloads create the root detached, add it to a parent only when asked, and pass it
 * to bind. bind only checks for null and casts the root.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class ObModulePermissionFragBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ObModulePermissionFragBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ObModulePermissionFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ObModulePermissionFragBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.ob_module_permission_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ObModulePermissionFragBinding bind(View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only case rejected
    // with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException.
    return new ObModulePermissionFragBinding((FrameLayout) rootView);
  }
}
