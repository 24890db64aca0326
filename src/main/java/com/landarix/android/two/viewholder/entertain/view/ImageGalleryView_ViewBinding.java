/*
 * Stores the horizontal image grid, found by id under the source view, in the target's
 * recyclerView field and sets it back to null on unbind.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ImageGalleryView_ViewBinding implements Unbinder {
  private ImageGalleryView target;

  public ImageGalleryView_ViewBinding(ImageGalleryView target) {
    // Passes the view as its own source, so ids are searched within its own hierarchy.
    this(target, target);
  }

  public ImageGalleryView_ViewBinding(ImageGalleryView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_grid_horizontal, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImageGalleryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
