/*
 * Binds a thumbnail ImageView and title and byline TextViews onto a WebNewsView and clears them on
 * unbind, with no base binding involved.
 */
package com.landarix.android.domain.web.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class WebNewsView_ViewBinding implements Unbinder {
  private WebNewsView target;

  /**
   * For a view that binds itself, the target doubles as the source whose children are searched.
   */
  public WebNewsView_ViewBinding(WebNewsView target) {
    this(target, target);
  }

  public WebNewsView_ViewBinding(WebNewsView target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'title'", TextView.class);
    target.byline = Utils.findRequiredViewAsType(source, R.id.tv_byline, "field 'byline'", TextView.class);
  }

  @Override
  public void unbind() {
    // After the first unbind the target is null, so a further call throws rather than repeating
    // the work.
    WebNewsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
    target.byline = null;
  }
}
