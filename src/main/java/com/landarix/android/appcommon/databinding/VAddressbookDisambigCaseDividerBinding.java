/*
 * Wraps a layout that exposes no child views, so the binding carries only its root and bind
 * performs no lookups.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class VAddressbookDisambigCaseDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VAddressbookDisambigCaseDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VAddressbookDisambigCaseDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller decides where the divider is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAddressbookDisambigCaseDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so root is the inflated divider itself; addView attaches it only on
    // request, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.v_addressbook_disambig_case_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAddressbookDisambigCaseDividerBinding bind(@NonNull View rootView) {
    // This null check is bind's only test; any non-null view is accepted as the root, with no
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VAddressbookDisambigCaseDividerBinding(rootView);
  }
}
