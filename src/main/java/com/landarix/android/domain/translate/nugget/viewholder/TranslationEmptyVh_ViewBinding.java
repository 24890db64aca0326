/*
 * Binds the two language text views of TranslationEmptyVh from a row view and clears them again on
 * unbind. The parent binding is built first from the same target and source, and its unbind runs
 * last, so its work brackets this class's own fields. unbind may run only once.
 */
package com.landarix.android.domain.translate.nugget.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.miderio.android.utils.view.font.HoundTextView;

public class TranslationEmptyVh_ViewBinding extends ResponseVh_ViewBinding {
  private TranslationEmptyVh target;

  public TranslationEmptyVh_ViewBinding(TranslationEmptyVh target, View source) {
    super(target, source);

    this.target = target;

    target.tvSrcLang = Utils.findRequiredViewAsType(source, R.id.tv_src_lang, "field 'tvSrcLang'", HoundTextView.class);
    target.tvDestLang = Utils.findRequiredViewAsType(source, R.id.tv_dest_lang, "field 'tvDestLang'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    TranslationEmptyVh target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSrcLang = null;
    target.tvDestLang = null;

    super.unbind();
  }
}
