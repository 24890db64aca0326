/*
 * Shows one translation result as a card fragment and can speak the translated phrase. newInstance
 * packs the command kind, the Translation model and a fallback spoken text into the fragment
 * arguments, and onCreate unpacks them. For the SPEAK kind, on first creation and with sound
 * enabled, onCreate speaks the destination phrase if TTS supports its locale, or the fallback text
 * if not. The view then follows TTS progress through a listener on the shared TtsSingleton,
 * enabling the speak icon while speech with TRANSLATION_UID runs. That listener is registered in
 * onViewStateRestored and removed in onDestroyContentView.
 */
package com.landarix.android.vertical.translation;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.tts.TtsCallback;
import com.landarix.android.appcommon.tts.TtsSingleton;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.translation.TranslationVerticalFactory.TranslateCommandKind;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.translation.Translation;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

import java.util.Locale;

public class TranslationCard extends ResponseVerticalPage {
    private static final String EXTRA_TCK = "tck";
    private static final String EXTRA_FALLBACK_SPOKEN = "fallback_spoken";
    /**
     * Utterance id matched against TTS callbacks and getLastUtteranceId to tell this card's speech
     * apart from other speech.
     */
    private static final int TRANSLATION_UID = 1;
    private Translation model;
    /**
     * Set only when the result has both phrases; it stays null otherwise, which makes isValidState
     * reject every callback.
     */
    private ImageView playbackView;
    private TranslateCommandKind tck;
    /**
     * Uses the icon's enabled state as the "speaking" indicator: on at start, off at stop, whether
     * the speech completed or failed.
     */
    private final TtsCallback ttsListener = new TtsCallback() {
        @Override
        public void onTTSStart(int uid) {
            if(isValidState(uid)) {
                playbackView.setEnabled(true);
            }
        }

        @Override
        public void onTTSStop(int uid, boolean hasError, boolean completed) {
            if(isValidState(uid)) {
                playbackView.setEnabled(false);
            }
        }
    };

    public static TranslationCard newInstance(TranslateCommandKind commandKind, Translation model, String fallbackSpoken) {
        TranslationCard frag = new TranslationCard();
        frag.setArguments(new Bundle());
        // Stored by enum name so TranslateCommandKind.valueOf in onCreate can restore it exactly.
        frag.getArguments().putString(EXTRA_TCK, commandKind.name());
        frag.getArguments().putParcelable("com.landarix.android.data", HoundParcels.wrap(model));
        frag.getArguments().putString(EXTRA_FALLBACK_SPOKEN, fallbackSpoken);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        tck = TranslateCommandKind.valueOf(getArguments().getString(EXTRA_TCK));
        model = HoundParcels.unwrap(getArguments().getParcelable("com.landarix.android.data"));

        // isFirstCreation keeps speech from being triggered again when the fragment is recreated.
        if(shouldSpeak() && isFirstCreation() && getVerticalCallbacks().getComponentsConfig().isSoundEnabled()) {
            if(canSpeakDestinationLanguage()) {
                speakTranslation(true);
            }else if(getArguments().getString(EXTRA_FALLBACK_SPOKEN) != null) {
                TtsSingleton.get().speakNow(getArguments().getString(EXTRA_FALLBACK_SPOKEN));
            }
        }
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // A result missing either phrase gets the empty layout, but the language labels below are
        // still filled in both cases.
        boolean validResult = model.getDestinationPhrase() != null && model.getSourcePhrase() != null;

        if(validResult) {
            view = inflater.inflate(R.layout.v_translation_card, container, false);
        }else{
            view = inflater.inflate(R.layout.v_translation_card_empty, container, false);
        }

        if(validResult) {
            ViewUtil.setTextViewText(view, R.id.tv_dest_phrase, model.getDestinationPhrase());
            ViewUtil.setTextViewText(view, R.id.tv_src_phrase, model.getSourcePhrase());
        }

        ViewUtil.setTextViewText(view, R.id.tv_dest_lang,
                getLanguageNameSafe(model.getDestinationLanguageName(), false));

        ViewUtil.setTextViewText(view, R.id.tv_src_lang,
                getLanguageNameSafe(model.getSourceLanguageName(), true));

        if(validResult) {
            playbackView = ButterKnife.findById(view, R.id.iv_speak);
            // Starts disabled and waits for onTTSStart, since speech may not be running yet.
            playbackView.setEnabled(false);

            if (shouldSpeak() && canSpeakDestinationLanguage()) {
                view.findViewById(R.id.dest_row).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View l) {
                        // The tap toggles playback: it stops any ongoing speech, not only this
                        // card's, or starts the translation again.
                        if (!TtsSingleton.get().isSpeakingNow()) {
                            speakTranslation(false);
                        } else {
                            TtsSingleton.get().stopSpeaking();
                        }
                    }
                });
            } else {
                // Without SPEAK or a supported locale, the icon is hidden and the row gets no
                // click handler.
                view.findViewById(R.id.iv_speak).setVisibility(View.GONE);
            }
        }

        return view;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Speech started in onCreate runs before the view and listener exist, so its start event
        // can be missed; the check below replays it so the icon shows as enabled.
        TtsSingleton.get().addListener(ttsListener);

        if (TtsSingleton.get().isSpeakingNow() && TtsSingleton.get().getLastUtteranceId() == TRANSLATION_UID) {
            ttsListener.onTTSStart(TRANSLATION_UID);
        }
    }

    @Override
    public void onDestroyContentView() {
        // Pairs with the addListener call in onViewStateRestored, so no callbacks reach this card
        // after its view is gone.
        TtsSingleton.get().removeListener(ttsListener);

        super.onDestroyContentView();
    }

    @Override
    public boolean hasAttribution() {
        // With no model or attribution, inline attribution defaults to on.
        if (model == null || model.getAttribution() == null) {
            // Use default
            return true;
        }
        return model.getAttribution().isRequiredToIncludeInline();
    }

    @Override
    public String getAttributionLogoUrl() {
        if (model.getAttribution() == null) {
            return null;
        }
        Attribution attr = model.getAttribution();
        // The gray logo takes precedence over the regular one; empty strings count as absent.
        if (!TextUtils.isEmpty(attr.getGrayLogoUrl())) {
            return model.getAttribution().getGrayLogoUrl();
        }
        else if (!TextUtils.isEmpty(attr.getLogoUrl())) {
            return model.getAttribution().getLogoUrl();
        }
        else {
            return null;
        }
    }

    @Override
    public String getAttributionLabel() {
        // Only a null label falls back to the string resource; an empty label is returned as is.
        if (model.getAttribution() == null || model.getAttribution().getLogoLabel() == null) {
            return getContext().getString(R.string.v_translation_attribution_label);
        }
        else {
            return model.getAttribution().getLogoLabel();
        }
    }

    @Override
    public Drawable getAttributionDrawable() {
        return getResources().getDrawable(R.drawable.ic_google_logo);
    }

    @Override
    public Uri getAttributionUri() {
        return Uri.parse("http://translate.google.com");
    }

    @Override
    public String getContentType() {
        return TranslationVerticalFactory.COMMAND_KIND;
    }

    @Override
    public String getSubContentType() {
        // For example, SPEAK yields "TranslateGetTranslationCommand".
        return tck.getJsonValue();
    }

    private boolean isValidState(int uid) {
        return uid == TRANSLATION_UID && playbackView != null;
    }

    private void speakTranslation(boolean playOnly) {
        TtsSingleton.get().speakNow(model.getDestinationPhrase(), getDestinationLanguageLocale(), playOnly ? 0 : 1);
    }

    private String getLanguageNameSafe(String languageName, boolean isSource) {
        // A missing source name shows the English label; a missing destination name shows a
        // generic language label.
        if(Strings.isNullOrEmpty(languageName)){
            if(isSource) {
                return getString(R.string.v_translation_english);
            }else {
                return getString(R.string.v_translation_dest_language);
            }
        }
        return languageName;
    }

    private boolean shouldSpeak() {
        return tck == TranslateCommandKind.SPEAK;
    }

    private boolean canSpeakDestinationLanguage() {
        Locale locale = getDestinationLanguageLocale();
        return locale != null && TtsSingleton.get().isLocaleSupported(locale);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Locale getDestinationLanguageLocale() {
        // Callers treat null as "cannot speak"; canSpeakDestinationLanguage checks for it.
        if(model.getDestinationLanguageCode() == null) return null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // forLanguageTag parses BCP 47 tags, so "pt-BR" becomes language "pt" with region
            // "BR". The older constructor below treats the whole code as a language name and
            // lowercases it to "pt-br".
            return Locale.forLanguageTag(model.getDestinationLanguageCode());
        }
        return new Locale(model.getDestinationLanguageCode());
    }

}
