/*
 * Shows one translation: the source phrase and language on one row, and the destination phrase and
 * language on another, with language names falling back to string resources when missing. When the
 * nugget's command kind is SPEAK and the text-to-speech singleton supports the destination locale,
 * the speak icon appears. In that case the destination row becomes a toggle that either starts
 * speech or stops whatever is speaking. The context stored by the constructor serves the string
 * lookups.
 */
package com.landarix.android.vertical.information.viewholder;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.translation.TranslationVerticalFactory;
import com.landarix.core.model.nugget.TranslationNugget;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.Locale;

public class TranslationNuggetVh extends ContentRvAdapter.ViewHolder {
    private static final int TRANSLATION_UID = 1;
    /**
     * Taken from itemView once in the constructor and used only by getString.
     */
    private Context context;

    @BindView(R.id.tv_src_phrase)
    HoundTextView tvSrcPhrase;
    @BindView(R.id.tv_src_lang)
    HoundTextView tvSrcLang;

    @BindView(R.id.iv_speak)
    ImageView ivSpeak;

    @BindView(R.id.dest_row)
    RelativeLayout destRow;
    @BindView(R.id.tv_dest_phrase)
    HoundTextView tvDestPhrase;
    @BindView(R.id.tv_dest_lang)
    HoundTextView tvDestLang;

    public TranslationNuggetVh(View itemView, RvContentFurnishings furnishings) {
        super(itemView, furnishings);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void bind(final TranslationNugget nugget, final VerticalCallbacks verticalCallbacks) {
        ViewUtil.setTextViewText(tvDestPhrase, nugget.getDestinationPhrase());
        ViewUtil.setTextViewText(tvSrcPhrase, nugget.getSourcePhrase());
        // Missing names are replaced by getLanguageNameSafe: the source side falls back to the
        // English string resource, and the destination side to a generic destination-language
        // string.
        ViewUtil.setTextViewText(tvDestLang, R.id.tv_dest_lang, getLanguageNameSafe(nugget.getDestinationLanguageName(), false));
        ViewUtil.setTextViewText(tvSrcLang, getLanguageNameSafe(nugget.getSourceLanguageName(), true));
        ivSpeak.setEnabled(false);

        // Both checks must pass, so a nugget with no destination language code never shows the
        // icon.
        if (shouldSpeak(nugget) && canSpeakDestinationLanguage(nugget, verticalCallbacks)) {
            ivSpeak.setVisibility(View.VISIBLE);
            destRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check covers any current speech, not only this phrase, so a tap during
                    // other speech stops it instead of starting this one.
                    if (!TtsSingleton.get().isSpeakingNow()) {
                        speakTranslation(nugget, verticalCallbacks, false);
                    } else {
                        TtsSingleton.get().stopSpeaking();
                    }
                }
            });
        } else {
            // Holders are reused, so the listener from a previously bound speakable nugget is
            // removed here; otherwise the row would still speak the old phrase.
            destRow.setOnClickListener(null);
            ivSpeak.setVisibility(View.GONE);
        }
    }

    /**
     * Null and empty names both count as missing.
     */
    private String getLanguageNameSafe(String destinationLanguageName, boolean isSource) {
        if (Strings.isNullOrEmpty(destinationLanguageName)) {
            if (isSource) {
                return getString(R.string.v_translation_english);
            } else {
                return getString(R.string.v_translation_dest_language);
            }
        } else {
            return destinationLanguageName;
        }
    }

    private boolean shouldSpeak(TranslationNugget nugget) {
        // The nugget's kind string is parsed into the command enum, and only SPEAK qualifies.
        return TranslationVerticalFactory.TranslateCommandKind.parse(
                nugget.getTranslateNuggetKind()) == TranslationVerticalFactory.TranslateCommandKind.SPEAK;
    }

    private boolean canSpeakDestinationLanguage(TranslationNugget nugget, VerticalCallbacks verticalCallbacks) {
        Locale destinationLanguageLocale = getDestinationLanguageLocale(nugget);
        // A null locale short-circuits the check, so the TTS engine is asked only when a language
        // code exists.
        return destinationLanguageLocale != null && TtsSingleton.get().isLocaleSupported(destinationLanguageLocale);
    }

    @TargetApi(21)
    private Locale getDestinationLanguageLocale(TranslationNugget nugget) {
        if (nugget.getDestinationLanguageCode() == null) {
            return null; // unknown
        } else {
            // From API 21 the code is read as a language tag, so "zh-TW" gives language zh and
            // region TW. Older releases pass it to the Locale constructor, which takes the whole
            // string as the language.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? Locale.forLanguageTag(nugget.getDestinationLanguageCode()) :
                new Locale(nugget.getDestinationLanguageCode());
        }
    }

    private void speakTranslation(TranslationNugget nugget, VerticalCallbacks verticalCallbacks, boolean isTipPrompt) {
        // The locale is rebuilt from the nugget on each tap. The only caller passes false for
        // isTipPrompt, so the last argument is 1.
        TtsSingleton.get().speakNow(nugget.getDestinationPhrase(),
                getDestinationLanguageLocale(nugget), !isTipPrompt ? 1 : 0);
    }

    public final String getString(@StringRes int resId) {
        return context.getResources().getString(resId);
    }
}
