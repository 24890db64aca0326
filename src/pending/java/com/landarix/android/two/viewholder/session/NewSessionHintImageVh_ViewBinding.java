/*
 * Binding for the image hint holder. It fills only basicView after the base binding has run.
 * unbind nulls that one field and then calls the base unbind, and throws if the binding was
 * already cleared.
 */
package com.landarix.android.two.viewholder.session;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.session.view.BasicView;

public final class NewSessionHintImageVh_ViewBinding extends ResponseVh_ViewBinding {
  private NewSessionHintImageVh target;

  public NewSessionHintImageVh_ViewBinding(NewSessionHintImageVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws if basic_view is missing or is not a BasicView.
    target.basicView = Utils.findRequiredViewAsType(source, R.id.basic_view, "field 'basicView'", BasicView.class);
  }

  @Override
  public void unbind() {
    NewSessionHintImageVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Done before super.unbind so the subclass field is released first.
    target.basicView = null;

    super.unbind();
  }
}
