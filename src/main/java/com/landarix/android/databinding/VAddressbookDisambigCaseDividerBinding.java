/*
 * Wraps the case divider layout in a binding that exposes only its root view, because no child
 * view of this layout is reached through the binding. Callers get an instance either by inflating
 * the layout through one of the inflate overloads or by binding a view that is already inflated.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class VAddressbookDisambigCaseDividerBinding implements ViewBinding {
  private final View rootView;

  private VAddressbookDisambigCaseDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VAddressbookDisambigCaseDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VAddressbookDisambigCaseDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params here and nothing is attached yet.
    // The addView call below does the attaching, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.v_addressbook_disambig_case_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VAddressbookDisambigCaseDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VAddressbookDisambigCaseDividerBinding(rootView);
  }
}
