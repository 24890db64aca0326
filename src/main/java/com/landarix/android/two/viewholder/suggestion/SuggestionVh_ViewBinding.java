/*
 * Fills SuggestionVh's suggestion TextView from the item view, layered on ResponseVh_ViewBinding,
 * and clears it again on unbind.
 */
package com.landarix.android.two.viewholder.suggestion;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class SuggestionVh_ViewBinding extends ResponseVh_ViewBinding {
  private SuggestionVh target;

  public SuggestionVh_ViewBinding(SuggestionVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if R.id.suggestion is missing from source or is not a TextView,
    // so a broken layout fails when this binding is constructed.
    target.suggestion = Utils.findRequiredViewAsType(source, R.id.suggestion, "field 'suggestion'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestionVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestion = null;

    super.unbind();
  }
}
