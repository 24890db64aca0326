/*
 * Binds the ten views of a media template view: an image container with its ImageView, a
 * TwoPlayerButton, title and subtitle, a RatingBar, body and footer text, a footer spacer and an
 * action label. Each lookup throws if its id is missing from source or the view has another type.
 * Unbind nulls every field after dropping target, so a second call throws.
 */
package com.landarix.android.two.viewholder.template.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;

public class TemplateMediaView_ViewBinding implements Unbinder {
  private TemplateMediaView target;

  /**
   * Single-argument form: the target view is both owner and search root, so its children must
   * exist before construction.
   */
  public TemplateMediaView_ViewBinding(TemplateMediaView target) {
    this(target, target);
  }

  public TemplateMediaView_ViewBinding(TemplateMediaView target, View source) {
    this.target = target;

    // imageRoot and footerSpacing are bound as plain Views with no type check; the other eight
    // views are cast to the named class.
    target.imageRoot = Utils.findRequiredView(source, R.id.image_container, "field 'imageRoot'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_media, "field 'imageView'", ImageView.class);
    target.playerButton = Utils.findRequiredViewAsType(source, R.id.prb_preview, "field 'playerButton'", TwoPlayerButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subTitle'", TextView.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rb'", RatingBar.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'body'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.tv_footer, "field 'footer'", TextView.class);
    target.footerSpacing = Utils.findRequiredView(source, R.id.v_footer_spacing, "field 'footerSpacing'");
    target.action = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'action'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateMediaView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRoot = null;
    target.imageView = null;
    target.playerButton = null;
    target.title = null;
    target.subTitle = null;
    target.rb = null;
    target.body = null;
    target.footer = null;
    target.footerSpacing = null;
    target.action = null;
  }
}
