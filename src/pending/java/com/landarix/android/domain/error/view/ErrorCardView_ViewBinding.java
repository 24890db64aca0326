/*
 * Binds an ErrorCardView's icon, three text views and action container by resource id, and nulls
 * them on unbind, which may run only once.
 */
package com.landarix.android.domain.error.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class ErrorCardView_ViewBinding implements Unbinder {
  private ErrorCardView target;

  /**
   * Using the target as its own source searches the target's own subtree, so these ids must be
   * among its inflated children.
   */
  public ErrorCardView_ViewBinding(ErrorCardView target) {
    this(target, target);
  }

  public ErrorCardView_ViewBinding(ErrorCardView target, View source) {
    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_icon, "field 'iconImageView'", ImageView.class);
    target.primaryTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_primary, "field 'primaryTextView'", TextView.class);
    target.secondaryTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_secondary, "field 'secondaryTextView'", TextView.class);
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_button_text, "field 'actionTextView'", TextView.class);
    // actionContainer is fetched as a plain View with no class check, unlike the four cast-checked
    // lookups above it.
    target.actionContainer = Utils.findRequiredView(source, R.id.error_button, "field 'actionContainer'");
  }

  @Override
  public void unbind() {
    ErrorCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.primaryTextView = null;
    target.secondaryTextView = null;
    target.actionTextView = null;
    target.actionContainer = null;
  }
}
