/*
 * Binds the holder's webResultsContainer to the ViewGroup with id web_search_results_container in
 * the given root, on top of the base binding, and clears it on unbind.
 */
package com.landarix.android.domain.web.viewholder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class WebNuggetCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private WebNuggetCondVh target;

  public WebNuggetCondVh_ViewBinding(WebNuggetCondVh target, View source) {
    super(target, source);

    this.target = target;

    // Any ViewGroup subtype under that id passes the type check; a missing view stops construction
    // with an exception.
    target.webResultsContainer = Utils.findRequiredViewAsType(source, R.id.web_search_results_container, "field 'webResultsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    WebNuggetCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webResultsContainer = null;

    super.unbind();
  }
}
