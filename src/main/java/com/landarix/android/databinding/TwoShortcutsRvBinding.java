/*
 * Typed access to the two_shortcuts_rv layout: a LinearLayout root holding a HoundTextView title
 * and an ImageView item. inflate builds the tree and hands the root to bind. bind looks up
 * entry_title and then shortcut_item, and throws naming the first one that is absent. The public
 * final fields are fixed at construction and never looked up again.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShortcutsRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView entryTitle;

  @NonNull
  public final ImageView shortcutItem;

  /**
   * Private, so instances exist only after bind has located both children.
   */
  private TwoShortcutsRvBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView entryTitle, @NonNull ImageView shortcutItem) {
    this.rootView = rootView;
    this.entryTitle = entryTitle;
    this.shortcutItem = shortcutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoShortcutsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShortcutsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so inflate returns the row root. attachToParent
    // true then adds it by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.two_shortcuts_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShortcutsRvBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view not found.
    int id;
    missingId: {
      // entry_title is checked before shortcut_item. If both are missing, the error reports
      // entry_title.
      id = R.id.entry_title;
      HoundTextView entryTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryTitle == null) {
        break missingId;
      }

      id = R.id.shortcut_item;
      ImageView shortcutItem = ViewBindings.findChildViewById(rootView, id);
      if (shortcutItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new TwoShortcutsRvBinding((LinearLayout) rootView, entryTitle, shortcutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
