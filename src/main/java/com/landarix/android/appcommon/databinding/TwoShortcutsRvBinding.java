/*
 * Holds the views of a shortcut entry layout: a LinearLayout root with a HoundTextView title and
 * an ImageView. inflate turns the layout resource into a tree and hands it to bind. bind resolves
 * both children by id and builds the instance only when both exist. Because the fields are final
 * and set once, the holder stays tied to the tree it was built from.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoShortcutsRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView entryTitle;

  @NonNull
  public final ImageView shortcutItem;

  private TwoShortcutsRvBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView entryTitle, @NonNull ImageView shortcutItem) {
    this.rootView = rootView;
    this.entryTitle = entryTitle;
    this.shortcutItem = shortcutItem;
  }

  @NonNull
  public View getRoot() {
    // Both root accessors return the same LinearLayout.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoShortcutsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShortcutsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.two_shortcuts_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShortcutsRvBinding bind(@NonNull View rootView) {
    int id;
    // entry_title is checked before shortcut_item, so when both are missing the exception names
    // entry_title.
    missingId: {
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

      return new TwoShortcutsRvBinding((LinearLayout) rootView, entryTitle, shortcutItem);
    }
    // The label's break lands here with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
