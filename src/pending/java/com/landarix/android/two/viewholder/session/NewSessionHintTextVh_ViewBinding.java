/*
 * Binding for the text hint holder. It looks up the bullets view and stores it as bulletsView
 * after the base binding runs. unbind nulls it, then releases the base fields, and throws on a
 * repeated call.
 */
package com.landarix.android.two.viewholder.session;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.session.view.BulletPointsView;

public final class NewSessionHintTextVh_ViewBinding extends ResponseVh_ViewBinding {
  private NewSessionHintTextVh target;

  public NewSessionHintTextVh_ViewBinding(NewSessionHintTextVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws if bullets is missing or is not a BulletPointsView.
    target.bulletsView = Utils.findRequiredViewAsType(source, R.id.bullets, "field 'bulletsView'", BulletPointsView.class);
  }

  @Override
  public void unbind() {
    NewSessionHintTextVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's reference to the bullet list view.
    target.bulletsView = null;

    super.unbind();
  }
}
