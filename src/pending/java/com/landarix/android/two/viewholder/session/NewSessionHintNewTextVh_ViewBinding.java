/*
 * Binds an icon, title, hint list container, call-to-action label and divider of a new-session
 * hint into NewSessionHintNewTextVh, after the base ResponseVh_ViewBinding binds its fields;
 * unbind clears these five and then calls the base unbind.
 */
package com.landarix.android.two.viewholder.session;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.internal.Utils;

import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class NewSessionHintNewTextVh_ViewBinding extends ResponseVh_ViewBinding {
  private NewSessionHintNewTextVh target;

  public NewSessionHintNewTextVh_ViewBinding(NewSessionHintNewTextVh target, View source) {
    super(target, source);

    this.target = target;

    // The icon and title ids come from the imported R class, while the remaining three are read
    // from com.landarix.android.app.R by full name, so each lookup uses the id held in the class
    // it names.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // hintsLv only needs to be some ViewGroup, so any container layout satisfies it.
    target.hintsLv = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.hints_lv, "field 'hintsLv'", ViewGroup.class);
    target.ctaButton = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.button, "field 'ctaButton'", TextView.class);
    target.divider = Utils.findRequiredView(source, com.landarix.android.app.R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    NewSessionHintNewTextVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.titleView = null;
    target.hintsLv = null;
    target.ctaButton = null;
    target.divider = null;

    super.unbind();
  }
}
