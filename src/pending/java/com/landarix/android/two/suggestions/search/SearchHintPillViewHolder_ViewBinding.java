/*
 * Binds the one pill text of a SearchHintPillViewHolder to its view and clears it on unbind.
 */
package com.landarix.android.two.suggestions.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class SearchHintPillViewHolder_ViewBinding implements Unbinder {
  private SearchHintPillViewHolder target;

  public SearchHintPillViewHolder_ViewBinding(SearchHintPillViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the item layout lacks this id or the view under it is not a
    // TextView.
    target.pillText = Utils.findRequiredViewAsType(source, R.id.pill_text, "field 'pillText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHintPillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pillText = null;
  }
}
