/*
 * Binds a row layout whose root is itself a SelectableRowItem and exposes only that root; no child
 * views are looked up by id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.common.view.list.SelectableRowItem;

public final class VAddressbookDisambigSingleEmailContactRowBinding implements ViewBinding {
  @NonNull
  private final SelectableRowItem rootView;

  private VAddressbookDisambigSingleEmailContactRowBinding(@NonNull SelectableRowItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SelectableRowItem getRoot() {
    return rootView;
  }

  @NonNull
  public static VAddressbookDisambigSingleEmailContactRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row comes back detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAddressbookDisambigSingleEmailContactRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the row itself; addView attaches it only when
    // asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.v_addressbook_disambig_single_email_contact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAddressbookDisambigSingleEmailContactRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only null is rejected above; a root that is not a SelectableRowItem fails at this cast with
    // ClassCastException.
    return new VAddressbookDisambigSingleEmailContactRowBinding((SelectableRowItem) rootView);
  }
}
