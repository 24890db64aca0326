/*
 * Binds a DisambiguateRowView's primary and secondary HoundTextView labels to its child views and
 * nulls them on unbind.
 */
package com.landarix.android.two.viewholder.disambiguate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DisambiguateRowView_ViewBinding implements Unbinder {
  private DisambiguateRowView target;

  public DisambiguateRowView_ViewBinding(DisambiguateRowView target) {
    // Uses the row view itself as the root to search, so its child layout must be in place before
    // binding.
    this(target, target);
  }

  public DisambiguateRowView_ViewBinding(DisambiguateRowView target, View source) {
    this.target = target;

    target.primary = Utils.findRequiredViewAsType(source, R.id.primary_text, "field 'primary'", HoundTextView.class);
    // Both lookups cast to HoundTextView, so a view of another type under either id makes the type
    // check fail.
    target.secondary = Utils.findRequiredViewAsType(source, R.id.secondary_text, "field 'secondary'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    DisambiguateRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primary = null;
    target.secondary = null;
  }
}
