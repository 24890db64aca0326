/*
 * Binds the icon and instruction views of a PictureInPictureView from a source hierarchy and
 * clears both fields on unbind. Each lookup is required, so a missing or mistyped view fails while
 * the binding is built rather than on later use.
 */
package com.landarix.android.two.screen.pip;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.two.view.HoundSearchView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class PictureInPictureView_ViewBinding implements Unbinder {
  private PictureInPictureView target;

  public PictureInPictureView_ViewBinding(PictureInPictureView target) {
    // Uses the target view itself as the root to search, so both bound views must be among its own
    // descendants.
    this(target, target);
  }

  public PictureInPictureView_ViewBinding(PictureInPictureView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", HoundSearchView.class);
    target.instructions = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.instructions, "field 'instructions'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    PictureInPictureView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.instructions = null;
  }
}
