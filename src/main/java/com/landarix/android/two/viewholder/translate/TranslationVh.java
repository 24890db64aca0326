/*
 * Shows a translation's source and destination phrases with their language names, plus an
 * attribution fixture built from the model's attribution. When the destination language code gives
 * a locale that the TTS player supports, the speaker icon is shown and tapping the destination row
 * speaks the destination phrase. While speech plays, a one-shot TTS listener marks the icon
 * selected and disabled, and it restores the icon when speech stops. reset hides the icon and
 * removes the row's click listener, and bind re-adds them only for speakable languages, so reset
 * has to run between bindings.
 */
package com.landarix.android.two.viewholder.translate;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.tts.TtsInfo;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.tts.TtsProtocol;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.Attribution;
import com.landarix.core.two.translate.Translation;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.Locale;

public class TranslationVh<I extends Identity> extends ResponseVh<Translation, I> implements Attribution<Translation> {

    @BindView(R.id.tv_src_phrase)
    HoundTextView tvSrcPhrase;
    @BindView(R.id.tv_src_lang)
    HoundTextView tvSrcLang;
    @BindView(R.id.iv_speak)
    ImageView ivSpeak;
    @BindView(R.id.dest_row)
    ViewGroup destRow;
    @BindView(R.id.tv_dest_phrase)
    HoundTextView tvDestPhrase;
    @BindView(R.id.tv_dest_lang)
    HoundTextView tvDestLang;

    public TranslationVh(ViewGroup parent, int fixtureMask) {
        super(parent, fixtureMask);
        ButterKnife.bind(itemView);
    }

    @Override
    public void reset() {
        super.reset();

        tvSrcPhrase.setText("");
        tvSrcLang.setText("");
        tvDestPhrase.setText("");
        tvDestLang.setText("");
        // Leaves the icon disabled and hidden and the row without a click listener, so a recycled
        // holder for an unspeakable language cannot replay an earlier phrase.
        ivSpeak.setEnabled(false);
        ivSpeak.setVisibility(View.GONE);
        destRow.setOnClickListener(null);
    }

    @Override
    public void bind(final Translation model, I identity) {
        super.bind(model, identity);
        ViewUtil.setTextViewText(tvDestPhrase, model.getDestinationPhrase());
        ViewUtil.setTextViewText(tvSrcPhrase, model.getSourcePhrase());
        ViewUtil.setTextViewText(tvDestLang, getLanguageNameSafe(model.getDestinationLanguageName(), false));
        ViewUtil.setTextViewText(tvSrcLang, getLanguageNameSafe(model.getSourceLanguageName(), true));
        // The icon starts unselected; it is not enabled here, only after a playback stops.
        ivSpeak.setSelected(false);

        if (canSpeakDestinationLanguage(model)) {
            ivSpeak.setVisibility(View.VISIBLE);
            destRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final TtsPlayer ttsPlayer = TtsPlayer.get();
                    // Stops any speech in progress before this phrase is requested.
                    if (ttsPlayer.isSpeaking()) {
                        ttsPlayer.stopSpeaking();
                    }

                    // A new listener is added on each tap and removes itself in onTtsStop, so it
                    // follows one playback; it does not check ttsId.
                    ttsPlayer.addListener(new TtsProtocol.Listener() {
                        @Override
                        public void onTtsStart(int ttsId) {
                            ivSpeak.setSelected(true);
                            ivSpeak.setEnabled(false);
                        }

                        @Override
                        public void onTtsStop(int ttsId, boolean isCancelled) {
                            ivSpeak.setSelected(false);
                            ivSpeak.setEnabled(true);

                            ttsPlayer.removeListener(this);
                        }
                    });

                    // Only the phrase and the destination locale are given; the other three
                    // arguments are null.
                    TtsInfo speech = TtsInfo.createForLanguage(
                            model.getDestinationPhrase(),
                            getDestinationLanguageLocale(model),
                            null,
                            null,
                            null);
                    ttsPlayer.speakAsync(speech);
                }
            });
        }
    }

    /**
     * The divider is always shown above the attribution.
     */
    @Override
    public boolean showAttributionDivider(Translation model) {
        return true;
    }

    @Override
    public FixtureType[] getFixtures() {
        // Attribution is the only fixture this holder asks for.
        return new FixtureType[]{FixtureType.Attribution};
    }

    @Override
    public String getAttributionText(Translation model) {
        // All three attribution getters need getAttribution to be non-null.
        return model.getAttribution().getTextOnlyLabel();
    }

    @Override
    public String getAttributionImgUrl(Translation model) {
        return model.getAttribution().getGrayLogoUrl();
    }

    @Override
    public String getAttributionImgLabel(Translation model) {
        return model.getAttribution().getLogoLabel();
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

    /**
     * Speakable only when a code is present and the player supports its locale; for example "es"
     * gives Locale "es", which is then checked with isLocaleSupported.
     */
    private boolean canSpeakDestinationLanguage(Translation translation) {
        Locale destinationLocale = getDestinationLanguageLocale(translation);
        return destinationLocale != null && TtsPlayer.get().isLocaleSupported(destinationLocale);
    }

    private Locale getDestinationLanguageLocale(Translation translation) {
        String code = translation.getDestinationLanguageCode();
        // forLanguageTag returns a non-null Locale even for ill-formed tags, so only a missing
        // code gives null here.
        return code == null ? null : Locale.forLanguageTag(code);
    }
}
