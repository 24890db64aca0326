/*
 * Shows only the source and destination language names of a translation, and falls back to default
 * strings when either name is empty. reset clears both labels so a recycled holder shows nothing
 * old.
 */
package com.landarix.android.two.viewholder.translate;

import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.translate.Translation;
import com.miderio.android.utils.view.font.HoundTextView;

public class TranslationEmptyVh extends ResponseVh<Translation, CommandIdentity> {

    @BindView(R.id.tv_src_lang)
    HoundTextView tvSrcLang;
    @BindView(R.id.tv_dest_lang)
    HoundTextView tvDestLang;

    public TranslationEmptyVh(ViewGroup parent, int fixtureMask) {
        super(parent, fixtureMask);
        ButterKnife.bind(itemView);
    }

    @Override
    public void reset() {
        super.reset();

        tvSrcLang.setText("");
        tvDestLang.setText("");
    }

    @Override
    public void bind(Translation model, CommandIdentity identity) {
        super.bind(model, identity);
        tvSrcLang.setText(getLanguageNameSafe(model.getSourceLanguageName(), true));
        tvDestLang.setText(getLanguageNameSafe(model.getDestinationLanguageName(), false));
    }

    /**
     * A null or empty name falls back to v_translation_english for the source and to
     * v_translation_dest_language for the destination.
     */
    private String getLanguageNameSafe(String languageName, boolean isLanguageSrc) {
        if (!TextUtils.isEmpty(languageName)) {
            return languageName;
        }

        return itemView.getContext().getString(
                (isLanguageSrc) ? R.string.v_translation_english : R.string.v_translation_dest_language);
    }
}
