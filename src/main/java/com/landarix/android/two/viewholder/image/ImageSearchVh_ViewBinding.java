/*
 * Connects the holder's verticalLayout field to the view with id vertical_layout, failing at
 * construction if that view is missing or has another type. Unbinding clears the field and the
 * target, and a second unbind throws IllegalStateException.
 */
package com.landarix.android.two.viewholder.image;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class ImageSearchVh_ViewBinding extends ResponseVh_ViewBinding {
  private ImageSearchVh target;

  @UiThread
  public ImageSearchVh_ViewBinding(ImageSearchVh target, View source) {
    super(target, source);

    this.target = target;

    target.verticalLayout = Utils.findRequiredViewAsType(source, R.id.vertical_layout, "field 'verticalLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImageSearchVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalLayout = null;

    super.unbind();
  }
}
