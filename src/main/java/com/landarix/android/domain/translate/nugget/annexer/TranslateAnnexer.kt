/*
 * Gates playback on the injected auto-play interceder, then reads the cached Translation and
 * speaks its destination phrase with its destination language code. The ordinary and live
 * annexation entry points both run the same method, so they share one interceder gate.
 */
package com.landarix.android.domain.translate.nugget.annexer

import android.content.Context
import com.landarix.android.domain.translate.nugget.interceder.TranslateAutoPlayInterceder
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.util.NuggetUtil
import com.landarix.android.two.util.playTts
import com.landarix.core.two.translate.Translation
import java.util.Locale

/**
 * Plays the translated phrase through TTS once per translate nugget
 * whose sub-nugget kind is TranslateGetTranslationCommand.
 */
class TranslateAnnexer(private val autoPlayInterceder: TranslateAutoPlayInterceder): ConvoActionAnnexer<NuggetResolver.Spec> {

    /**
     * shouldAnnex compares this by exact string equality, so any other sub-nugget kind, including
     * null, is not annexed.
     */
    private val SUB_NUGGET_KIND_GET_TRANSLATION = "TranslateGetTranslationCommand"

    override fun shouldAnnex(spec: NuggetResolver.Spec): Boolean {
        return (spec.getSubNuggetKind() == SUB_NUGGET_KIND_GET_TRANSLATION)
    }

    override fun performAction(context: Context?, spec: NuggetResolver.Spec) {
        val translateIdentity = spec.identity as NuggetIdentity
        // started is called before the model lookup, so it runs even when no cached model is found
        // and nothing plays.
        if (autoPlayInterceder.shouldStart(translateIdentity)) {
            autoPlayInterceder.started(translateIdentity)
        } else {
            return
        }

        val translateModel = NuggetUtil.getCachedModel(spec.terrierResult, translateIdentity, Translation::class.java)
                ?: return

        playTts(translateModel.destinationPhrase, translateModel.destinationLanguageCode)
    }

    override fun startLiveAnnexation(context: Context?, spec: NuggetResolver.Spec) {
        performAction(context, spec)
    }

    /**
     * Yields null when no destination language code is set, and otherwise parses the code as an
     * IETF language tag.
     */
    private fun getDestinationLanguageLocale(translateModel: Translation): Locale? {
        return if (translateModel.destinationLanguageCode == null) {
            null
        } else Locale.forLanguageTag(translateModel.destinationLanguageCode)
    }
}
