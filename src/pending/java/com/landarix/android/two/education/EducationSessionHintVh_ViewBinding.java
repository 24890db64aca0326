/*
 * Binds the preview layout of EducationSessionHintVh from the given item view and nulls it on
 * unbind. The lookup throws if the view lacks that id or the view found is not a LinearLayout, and
 * a second unbind also throws.
 */
package com.landarix.android.two.education;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class EducationSessionHintVh_ViewBinding implements Unbinder {
  private EducationSessionHintVh target;

  public EducationSessionHintVh_ViewBinding(EducationSessionHintVh target, View source) {
    this.target = target;

    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.preview_layout, "field 'previewLayout'",
        LinearLayout.class);
  }

  @Override
  public void unbind() {
    EducationSessionHintVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewLayout = null;
  }
}
