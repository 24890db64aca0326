/*
 * Binds the single-email contact row layout, whose root is a SelectableRowItem, and returns that
 * root typed as such from getRoot. The inflate overloads inflate the layout and then hand it to
 * bind, which checks and casts the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.vertical.common.view.list.SelectableRowItem;

public final class VAddressbookDisambigSingleEmailContactRowBinding implements ViewBinding {
  private final SelectableRowItem rootView;

  private VAddressbookDisambigSingleEmailContactRowBinding(SelectableRowItem rootView) {
    this.rootView = rootView;
  }

  @Override
  public SelectableRowItem getRoot() {
    return rootView;
  }

  public static VAddressbookDisambigSingleEmailContactRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VAddressbookDisambigSingleEmailContactRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, and then it is added by hand only if asked.
    // With a null parent, the inflated root gets no layout params from a container.
    View root = inflater.inflate(R.layout.v_addressbook_disambig_single_email_contact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VAddressbookDisambigSingleEmailContactRowBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view handed in is not a SelectableRowItem, for
    // example a view from some other layout.
    return new VAddressbookDisambigSingleEmailContactRowBinding((SelectableRowItem) rootView);
  }
}
