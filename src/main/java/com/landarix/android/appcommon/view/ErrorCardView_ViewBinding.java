/*
 * Finds the error card's child views by id, stores them in the card's fields, and clears those
 * fields on unbind so the card stops holding them.
 */
package com.landarix.android.appcommon.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.appcommon.R;

public class ErrorCardView_ViewBinding implements Unbinder {
  private ErrorCardView target;

  /**
   * The card is itself the view searched, so its own children are found under it.
   */
  public ErrorCardView_ViewBinding(ErrorCardView target) {
    this(target, target);
  }

  public ErrorCardView_ViewBinding(ErrorCardView target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at bind time, with the quoted field name in
    // the message.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", ViewGroup.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_icon, "field 'iconImageView'", ImageView.class);
    target.primaryTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_primary, "field 'primaryTextView'", TextView.class);
    target.secondaryTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_secondary, "field 'secondaryTextView'", TextView.class);
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.tv_error_button_text, "field 'actionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorCardView target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.iconImageView = null;
    target.primaryTextView = null;
    target.secondaryTextView = null;
    target.actionTextView = null;
  }
}
