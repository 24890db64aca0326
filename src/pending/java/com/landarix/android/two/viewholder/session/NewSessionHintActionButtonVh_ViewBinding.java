/*
 * Binding for the action-button hint holder. It stores a BasicView and a button TextView into the
 * holder after the base binding runs. unbind nulls both fields and then the base fields, and
 * throws if it is called a second time.
 */
package com.landarix.android.two.viewholder.session;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.session.view.BasicView;

public final class NewSessionHintActionButtonVh_ViewBinding extends ResponseVh_ViewBinding {
  private NewSessionHintActionButtonVh target;

  public NewSessionHintActionButtonVh_ViewBinding(NewSessionHintActionButtonVh target,
      View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if basic_view is missing or is not a BasicView.
    target.basicView = Utils.findRequiredViewAsType(source, R.id.basic_view, "field 'basicView'", BasicView.class);
    // The button is bound as a TextView, so any TextView subclass in the layout is accepted.
    target.button = Utils.findRequiredViewAsType(source, com.facebook.common.R.id.button, "field 'button'", TextView.class);
  }

  @Override
  public void unbind() {
    NewSessionHintActionButtonVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later unbind sees null and throws.
    this.target = null;

    target.basicView = null;
    target.button = null;

    super.unbind();
  }
}
