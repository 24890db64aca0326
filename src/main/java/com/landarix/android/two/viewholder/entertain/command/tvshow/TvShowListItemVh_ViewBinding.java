/*
 * Stores the TV show list item view on its holder and clears it on unbind; the bound view class is
 * TvShowHeaderCondView, although the field is named for a list item.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderCondView;

public class TvShowListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowListItemVh target;

  public TvShowListItemVh_ViewBinding(TvShowListItemVh target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming 'tvShowListItemView' if tv_list_item_view is missing or is of
    // another type.
    target.tvShowListItemView = Utils.findRequiredViewAsType(source, R.id.tv_list_item_view, "field 'tvShowListItemView'", TvShowHeaderCondView.class);
  }

  @Override
  public void unbind() {
    TvShowListItemVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowListItemView = null;

    super.unbind();
  }
}
