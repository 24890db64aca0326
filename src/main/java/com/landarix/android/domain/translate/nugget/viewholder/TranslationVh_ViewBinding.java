/*
 * Looks up the six views of TranslationVh and stores them on the holder: the source and
 * destination phrase and language texts, the speak icon and the destination row. unbind nulls the
 * same six fields and then calls the parent binding's unbind. The parent constructor runs first,
 * with the same target and source.
 */
package com.landarix.android.domain.translate.nugget.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.miderio.android.utils.view.font.HoundTextView;

public class TranslationVh_ViewBinding extends ResponseVh_ViewBinding {
  private TranslationVh target;

  public TranslationVh_ViewBinding(TranslationVh target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view there has another type. A layout missing any of these ids therefore fails
    // as soon as the holder is bound.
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
