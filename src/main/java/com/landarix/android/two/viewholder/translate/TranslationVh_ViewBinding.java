/*
 * Assigns TranslationVh's six views from the source view by id and type after the parent binding
 * runs, and on unbind nulls them before the parent unbinds.
 */
package com.landarix.android.two.viewholder.translate;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.miderio.android.utils.view.font.HoundTextView;

public class TranslationVh_ViewBinding extends ResponseVh_ViewBinding {
  private TranslationVh target;

  @UiThread
  public TranslationVh_ViewBinding(TranslationVh target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing or the view is not the expected type, naming the
    // field in the message.
    target.tvSrcPhrase = Utils.findRequiredViewAsType(source, R.id.tv_src_phrase, "field 'tvSrcPhrase'", HoundTextView.class);
    target.tvSrcLang = Utils.findRequiredViewAsType(source, R.id.tv_src_lang, "field 'tvSrcLang'", HoundTextView.class);
    target.ivSpeak = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    target.destRow = Utils.findRequiredViewAsType(source, R.id.dest_row, "field 'destRow'", ViewGroup.class);
    target.tvDestPhrase = Utils.findRequiredViewAsType(source, R.id.tv_dest_phrase, "field 'tvDestPhrase'", HoundTextView.class);
    target.tvDestLang = Utils.findRequiredViewAsType(source, R.id.tv_dest_lang, "field 'tvDestLang'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    TranslationVh target = this.target;
    // A binding can be cleared only once; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSrcPhrase = null;
    target.tvSrcLang = null;
    target.ivSpeak = null;
    target.destRow = null;
    target.tvDestPhrase = null;
    target.tvDestLang = null;

    super.unbind();
  }
}
