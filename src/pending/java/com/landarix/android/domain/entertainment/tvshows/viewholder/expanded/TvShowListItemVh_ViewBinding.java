/*
 * Binds a TvShowListItemVh to its layout, storing the TvShowHeaderCondView found under
 * tv_list_item_view in tvShowListItemView, and nulls that field in unbind.
 */
package com.landarix.android.domain.entertainment.tvshows.viewholder.expanded;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.TvShowHeaderCondView;

public final class TvShowListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private TvShowListItemVh target;

  public TvShowListItemVh_ViewBinding(TvShowListItemVh target, View source) {
    super(target, source);

    this.target = target;

    target.tvShowListItemView = Utils.findRequiredViewAsType(source, R.id.tv_list_item_view, "field 'tvShowListItemView'", TvShowHeaderCondView.class);
  }

  @Override
  public void unbind() {
    // unbind throws on a second call because the first sets target to null; it clears this class's
    // field before calling super.unbind.
    TvShowListItemVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowListItemView = null;

    super.unbind();
  }
}
