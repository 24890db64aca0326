/*
 * Binds three views of the recently played list holder (header, empty-list header and loading
 * view) on top of the base ResponseVh fields.
 */
package com.landarix.android.domain.clientmatch.vh;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class ChatRecentlyPlayedItemsVh_ViewBinding extends ResponseVh_ViewBinding {
  private ChatRecentlyPlayedItemsVh target;

  public ChatRecentlyPlayedItemsVh_ViewBinding(ChatRecentlyPlayedItemsVh target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView checks only that the id exists, with no type check, so each field receives
    // a plain View without a cast.
    target.headerView = Utils.findRequiredView(source, R.id.header_title, "field 'headerView'");
    target.emptyHeaderView = Utils.findRequiredView(source, R.id.empty_list, "field 'emptyHeaderView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    ChatRecentlyPlayedItemsVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.emptyHeaderView = null;
    target.loadingView = null;

    // Base fields are released after these three; a repeat call throws at the check before
    // reaching it.
    super.unbind();
  }
}
