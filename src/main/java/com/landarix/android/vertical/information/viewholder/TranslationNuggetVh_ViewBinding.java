/*
 * Connects TranslationNuggetVh's six view fields to views inside the item: the constructor finds
 * each id in the source view, checks its type and assigns it, and unbind clears them all. A
 * missing or mistyped view fails with an error naming the field, and a second unbind throws.
 */
package com.landarix.android.vertical.information.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.font.HoundTextView;

public class TranslationNuggetVh_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private TranslationNuggetVh target;

  @UiThread
  public TranslationNuggetVh_ViewBinding(TranslationNuggetVh target, View source) {
    this.target = target;

    target.tvSrcPhrase = Utils.findRequiredViewAsType(source, R.id.tv_src_phrase, "field 'tvSrcPhrase'", HoundTextView.class);
    target.tvSrcLang = Utils.findRequiredViewAsType(source, R.id.tv_src_lang, "field 'tvSrcLang'", HoundTextView.class);
    target.ivSpeak = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    target.destRow = Utils.findRequiredViewAsType(source, R.id.dest_row, "field 'destRow'", RelativeLayout.class);
    target.tvDestPhrase = Utils.findRequiredViewAsType(source, R.id.tv_dest_phrase, "field 'tvDestPhrase'", HoundTextView.class);
    target.tvDestLang = Utils.findRequiredViewAsType(source, R.id.tv_dest_lang, "field 'tvDestLang'", HoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslationNuggetVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, and each field is then nulled through the local copy.
    this.target = null;

    target.tvSrcPhrase = null;
    target.tvSrcLang = null;
    target.ivSpeak = null;
    target.destRow = null;
    target.tvDestPhrase = null;
    target.tvDestLang = null;
  }
}
