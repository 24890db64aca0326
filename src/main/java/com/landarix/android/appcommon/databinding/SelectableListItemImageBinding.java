/*
 * Inflates selectable_list_item_image into a required parent and binds the parent itself, so
 * getRoot returns that parent. bind needs two children, a CheckBox and an ImageTwoLineListItem,
 * and throws naming whichever is absent, checking the checkbox first.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.common.view.list.ImageTwoLineListItem;

public final class SelectableListItemImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageTwoLineListItem content;

  private SelectableListItemImageBinding(@NonNull View rootView, @NonNull CheckBox checkbox,
      @NonNull ImageTwoLineListItem content) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate form adds the layout's views to parent. bind then searches from parent, so if
    // parent already contains a view with one of these IDs, that earlier child may be returned.
    inflater.inflate(R.layout.selectable_list_item_image, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectableListItemImageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error after the block can report the one that
    // failed.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      ImageTwoLineListItem content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new SelectableListItemImageBinding(rootView, checkbox, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
