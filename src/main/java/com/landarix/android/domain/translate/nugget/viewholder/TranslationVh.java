/*
 * Renders a Translation's phrases and language names and lets a tap on the destination row speak
 * the destination phrase. bind shows the speaker icon and attaches the click handler only when the
 * destination code maps to a locale the shared TtsPlayer supports. reset hides the icon and drops
 * the handler, so a recycled holder keeps no earlier playback. The attribution fixture text and
 * logo come from the model's attribution.
 */
package com.landarix.android.domain.translate.nugget.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.tts.TtsPlayer;
import com.landarix.android.two.tts.TtsProtocol;
import com.landarix.android.two.util.TtsUtilKt;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.Attribution;
import com.landarix.core.two.translate.Translation;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.Locale;

public class TranslationVh<I extends Identity> extends ResponseVh<Translation, I> implements Attribution<Translation> {
    HoundTextView tvSrcPhrase;
    HoundTextView tvSrcLang;
    ImageView ivSpeak;
    ViewGroup destRow;
    HoundTextView tvDestPhrase;
    HoundTextView tvDestLang;

    public TranslationVh(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);

        tvSrcPhrase = itemView.findViewById(R.id.tv_src_phrase);
        tvSrcLang = itemView.findViewById(R.id.tv_src_lang);
        ivSpeak = itemView.findViewById(R.id.iv_speak);
        destRow = itemView.findViewById(R.id.dest_row);
        tvDestPhrase = itemView.findViewById(R.id.tv_dest_phrase);
        tvDestLang = itemView.findViewById(R.id.tv_dest_lang);
    }

    @Override
    public void reset() {
        super.reset();
        tvSrcPhrase.setText("");
        tvSrcLang.setText("");
        tvDestPhrase.setText("");
        tvDestLang.setText("");
        // bind makes the icon visible again but never enables it; only the listener's stop
        // callback sets it enabled.
        ivSpeak.setEnabled(false);
        ivSpeak.setVisibility(View.GONE);
        destRow.setOnClickListener(null);
    }

    @Override
    public void bind(Translation model, I identity) {
        super.bind(model, identity);
        ViewUtil.setTextViewText(tvDestPhrase, model.getDestinationPhrase());
        ViewUtil.setTextViewText(tvSrcPhrase, model.getSourcePhrase());
        ViewUtil.setTextViewText(tvDestLang, getLanguageNameSafe(model.getDestinationLanguageName(),false) );
        ViewUtil.setTextViewText(tvSrcLang, getLanguageNameSafe(model.getSourceLanguageName(),true));
        // reset does not clear the selected state, so bind does, in case a reused holder was
        // mid-playback.
        ivSpeak.setSelected(false);

        if (canSpeakDestinationLanguage(model)) {
            ivSpeak.setVisibility(View.VISIBLE);
            destRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TtsPlayer player = TtsPlayer.get();

                    if (player.isSpeaking()) {
                        // The player is a shared instance, so the utterance stopped here may
                        // belong to another holder.
                        player.stopSpeaking();
                    }

                    // A new listener is added on every tap and removes itself in onTtsStop. It
                    // ignores utteranceId, so it reacts to whatever start and stop the player
                    // reports after it registers.
                    player.addListener(new TtsProtocol.Listener() {
                        @Override
                        public void onTtsStart(int utteranceId) {
                            ivSpeak.setSelected(true);
                            ivSpeak.setEnabled(false);
                        }

                        @Override
                        public void onTtsStop(int utteranceId, boolean interrupted) {
                            ivSpeak.setSelected(false);
                            ivSpeak.setEnabled(true);
                            player.removeListener(this);
                        }
                    });

                    // The phrase and code come from the model captured at bind time.
                    TtsUtilKt.playTts(model.getDestinationPhrase(), model.getDestinationLanguageCode());
                }
            });
        }
    }

    @Override
    public FixtureType[] getFixtures() {
        // Declares attribution as the one fixture; the Attribution methods below supply its data.
        return new FixtureType[] { FixtureType.Attribution };
    }

    @Override
    public boolean showAttributionDivider(Translation revision) {
        return true;
    }

    @Override
    public String getAttributionText(Translation revision) {
        return revision.getAttribution().getTextOnlyLabel();
    }

    @Override
    public String getAttributionImgUrl(Translation revision) {
        return revision.getAttribution().getGrayLogoUrl();
    }

    @Override
    public String getAttributionImgLabel(Translation revision) {
        return revision.getAttribution().getLogoLabel();
    }

    /**
     * Same fallback as the empty-translation holder: a null or empty name becomes a string
     * resource.
     */
    private String getLanguageNameSafe(String value, boolean isSource) {
        if (!TextUtils.isEmpty(value)) return value;

        return itemView.getContext().getString(isSource ? R.string.translation_english : R.string.translation_dest_language);
    }

    private boolean canSpeakDestinationLanguage(Translation translation) {
        Locale target;

        target = getDestinationLanguageLocale(translation);
        // A null locale means the destination code is missing. Otherwise the player decides, and
        // an unsupported locale leaves the icon hidden and no click handler attached.
        return target != null && TtsPlayer.get().isLocaleSupported(target);
    }

    private Locale getDestinationLanguageLocale(Translation translation) {
        if (translation.getDestinationLanguageCode() == null) return null;

        // forLanguageTag does not throw on an ill-formed tag, so a bad code reaches the support
        // check as a partial locale.
        return Locale.forLanguageTag(translation.getDestinationLanguageCode());
    }
}
