/*
 * Binds six child views onto a WebSearchItemCondensed: thumbnail, title, display URL and snippet,
 * plus a HorizontalScrollView and a LinearLayout for deep links. It nulls all six on unbind.
 */
package com.landarix.android.domain.web.view;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class WebSearchItemCondensed_ViewBinding implements Unbinder {
  private WebSearchItemCondensed target;

  /**
   * Uses the view itself as the search root, for a view whose children are its own layout.
   */
  public WebSearchItemCondensed_ViewBinding(WebSearchItemCondensed target) {
    this(target, target);
  }

  public WebSearchItemCondensed_ViewBinding(WebSearchItemCondensed target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds another type. The iv_thumbnail and tv_name
    // ids here are the same ones WebNewsView_ViewBinding uses.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'title'", TextView.class);
    target.displayUrl = Utils.findRequiredViewAsType(source, R.id.tv_display_url, "field 'displayUrl'", TextView.class);
    target.snippet = Utils.findRequiredViewAsType(source, R.id.tv_snippet, "field 'snippet'", TextView.class);
    target.deepLinkScrollView = Utils.findRequiredViewAsType(source, R.id.deep_link_scrollview, "field 'deepLinkScrollView'", HorizontalScrollView.class);
    target.deepLinkContainer = Utils.findRequiredViewAsType(source, R.id.deep_link_container, "field 'deepLinkContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes any second unbind throw.
    WebSearchItemCondensed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
    target.displayUrl = null;
    target.snippet = null;
    target.deepLinkScrollView = null;
    target.deepLinkContainer = null;
  }
}
