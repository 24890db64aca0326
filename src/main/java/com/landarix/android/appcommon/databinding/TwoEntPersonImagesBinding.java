/*
 * Binds the two_ent_person_images layout, exposing its image_grid_horizontal RecyclerView. inflate
 * attaches the layout's views to the caller's parent and binds against the parent, so the parent
 * is the root returned by getRoot. bind throws a NullPointerException naming the resource when the
 * RecyclerView is not found below the root.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoEntPersonImagesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView imageGridHorizontal;

  private TwoEntPersonImagesBinding(@NonNull View rootView,
      @NonNull RecyclerView imageGridHorizontal) {
    this.rootView = rootView;
    this.imageGridHorizontal = imageGridHorizontal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntPersonImagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because this overload attaches to parent, the RecyclerView ends up as a descendant of
    // parent, where bind looks for it.
    inflater.inflate(R.layout.two_ent_person_images, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoEntPersonImagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.image_grid_horizontal;
      // findChildViewById returns null when no descendant has this id, sending control to the
      // error below.
      RecyclerView imageGridHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (imageGridHorizontal == null) {
        break missingId;
      }

      return new TwoEntPersonImagesBinding(rootView, imageGridHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
