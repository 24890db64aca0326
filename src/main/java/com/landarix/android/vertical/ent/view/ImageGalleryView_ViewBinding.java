/*
 * Assigns ImageGalleryView's recyclerView from the view with id image_grid_horizontal under a
 * source view, failing if that view is missing or is not a RecyclerView. The one-argument
 * constructor uses the target as its own source. unbind nulls the field and may run only once,
 * because a second call throws.
 */
package com.landarix.android.vertical.ent.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ImageGalleryView_ViewBinding implements Unbinder {
  private ImageGalleryView target;

  public ImageGalleryView_ViewBinding(ImageGalleryView target) {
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
