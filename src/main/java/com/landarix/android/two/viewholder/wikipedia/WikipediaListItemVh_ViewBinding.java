/*
 * Generated view binding that assigns the list item's row view from the inflated view after the
 * superclass binds its fields, and nulls it once on unbind.
 */
package com.landarix.android.two.viewholder.wikipedia;

import android.view.View;

import androidx.preference.R;

import butterknife.internal.Utils;

import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.wikipedia.view.WikipediaRowView;

public class WikipediaListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private WikipediaListItemVh target;

  public WikipediaListItemVh_ViewBinding(WikipediaListItemVh target, View source) {
    super(target, source);

    this.target = target;

    // Fails if the list_item view is missing or is not a WikipediaRowView.
    target.webRow = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'webRow'", WikipediaRowView.class);
  }

  @Override
  public void unbind() {
    WikipediaListItemVh target = this.target;
    // Calling unbind twice throws because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webRow = null;

    super.unbind();
  }
}
