/*
 * Holds an activity's launch settings, a voice-assistant flag and an optional pending result UUID,
 * and moves them to and from a Bundle. Extras owns the keys, defaults and typed accessors.
 * parseExtras and parse build an instance, and saveToBundle writes it back, so a round trip
 * restores both values.
 */
package com.landarix.android.two.activity

import android.content.Intent
import android.os.Bundle
import java.util.UUID

/**
 * Instances come only from parse or parseExtras.
 */
class LaunchOptions private constructor() {


    var asAssistant: Boolean = Extras.VOICE_ASSISTANT_DEFAULT
    var pendingResultUuid: UUID? = Extras.PENDING_HOUNDIFY_RESULT_UUID_DEFAULT


    fun saveToBundle(bundle: Bundle) {
        Extras.setVoiceAssistant(bundle, asAssistant)
        Extras.setPendingResultUuid(bundle, pendingResultUuid)
    }


    object Extras {
        const val ARG_AS_VOICE_ASSISTANT = "ARG_AS_VOICE_ASSISTANT"
        const val VOICE_ASSISTANT_DEFAULT = false

        internal fun isVoiceAssistant(args: Bundle) =
            args.getBoolean(ARG_AS_VOICE_ASSISTANT, VOICE_ASSISTANT_DEFAULT)

        fun setVoiceAssistant(args: Bundle, value: Boolean) =
            args.putBoolean(ARG_AS_VOICE_ASSISTANT, value)


        const val ARG_PENDING_HOUNDIFY_RESULT_UUID = "ARG_PENDING_HOUNDIFY_RESULT_UUID"
        internal val PENDING_HOUNDIFY_RESULT_UUID_DEFAULT: UUID? = null

        /**
         * A missing key, or a value of another type, yields null instead of a cast exception.
         */
        internal fun getPendingResultUuid(args: Bundle): UUID? =
            when (val serializable = args.getSerializable(ARG_PENDING_HOUNDIFY_RESULT_UUID)) {
                is UUID -> serializable
                else -> null
            }

        /**
         * Storing null writes the key with a null value, which getPendingResultUuid reads back as
         * null.
         */
        fun setPendingResultUuid(args: Bundle, id: UUID?) =
            args.putSerializable(ARG_PENDING_HOUNDIFY_RESULT_UUID, id)
    }

    companion object {

        fun parseExtras(intent: Intent?): LaunchOptions =
            when {
                // A null intent, or one without extras, gives all defaults: asAssistant false and
                // pendingResultUuid null.
                intent == null -> LaunchOptions()
                else -> intent.extras.let { args ->
                    when (args) {
                        null -> LaunchOptions()
                        else -> parse(args)
                    }
                }
            }

        fun parse(args: Bundle?): LaunchOptions {
            val options = LaunchOptions()
            args?.let { bundle ->
                options.apply {
                    asAssistant = Extras.isVoiceAssistant(bundle)
                    pendingResultUuid = Extras.getPendingResultUuid(bundle)
                }
            }
            return options
        }
    }
}
