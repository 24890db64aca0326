/*
 * Binds a no-calendars view holder to its item view. It stores a frame used as the button area and
 * the button's text view on the holder, and `unbind` clears both before the parent releases its
 * own fields.
 */
package com.landarix.android.two.viewholder.calendar;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.facebook.common.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.miderio.android.utils.view.font.HoundTextView;

public final class NoCalendarsVh_ViewBinding extends ResponseVh_ViewBinding {
  private NoCalendarsVh target;

  public NoCalendarsVh_ViewBinding(NoCalendarsVh target, View source) {
    super(target, source);

    this.target = target;

    // The id here comes from a different `R` class than the text view's id below, so each lookup
    // searches for the id its own import provides.
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button, "field 'buttonContainer'", FrameLayout.class);
    // Throws if the child is missing or is not a `HoundTextView`.
    target.buttonText = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.tv_button, "field 'buttonText'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    NoCalendarsVh target = this.target;
    // A cleared binding cannot be unbound again; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonContainer = null;
    target.buttonText = null;

    super.unbind();
  }
}
