/*
 * A singleton that collects log events and answers the `LogEventChecks` queries against them.
 * `claim` turns each incoming `LogEvent` into a `ZombieEvent` via `resurrect` and pushes it to the
 * front of one shared list, so scans see the newest events first. Each check scans that list and
 * returns true on the first matching event; otherwise it throws `LoggingException` describing what
 * was missing, so a check never returns false. `clear` empties the list, for example between test
 * cases. `prepped` starts true, so events are collected even without calling `prepare`.
 */
package com.landarix.android.appcommon.logging.testing

import android.util.Log
import com.landarix.android.appcommon.logging.testing.LogEventChecks.Type
import com.landarix.android.logger.Logger
import com.miderio.logging.dogpark.vet.logging.LogEvent
import com.miderio.playerx.logging.PlatformLogger
import java.util.LinkedList

object LogEventNecromancer: LogEventChecks {

    private val LOG_TAG = LogEventNecromancer::class.java.simpleName
    private val MAX_CAPACITY = 300
    private val zombies = LinkedList<ZombieEvent>()
    private var prepped = true

    fun prepare() {
        prepped = true
    }

    fun clear() = zombies.clear()

    fun claim(logEvent: LogEvent) {
        if (!prepped) return

        // The list grows to at most 301 entries; once it holds 301, the next incoming event is
        // dropped and the whole list is emptied, so collecting starts fresh.
        if (zombies.size > MAX_CAPACITY) {
            zombies.clear()
        } else try {
            zombies.addFirst(logEvent.resurrect())
        } catch (e: IllegalArgumentException) {
            Log.w(LOG_TAG, "Unable to claim this event: $logEvent", e)
        }
    }

    override fun hasProfileAttributeWith(attributeName: String, attributeValue: String): Boolean {
        return hasAnyEventWith(Type.profileAttributes, mutableListOf(PROFILE_ATTRIBUTE_NAME to attributeName,
                PROFILE_ATTRIBUTE_VALUE to attributeValue))
    }

    /**
     * The type, every pair and every non-null param must all hold on the same event; with empty
     * `testPairs` and `nonNullParams`, any event of the type matches. With an empty list, both
     * flags stay true and the message names only the type.
     */
    override fun hasAnyEventWith(eventType: Type, testPairs: List<Pair<String, String>>, nonNullParams: Array<String>): Boolean {
        // the checks of the last inspected event are kept for the failure message
        var pairsCheck = true
        var nonNullParamsCheck = true
        zombies.forEach {
            pairsCheck = true

            val eventofType = it.isOf(eventType)
            testPairs.forEach { pair ->
                pairsCheck = pairsCheck && it.has(pair)
            }
            nonNullParamsCheck = true
            nonNullParams.forEach { nonNullParam ->
                nonNullParamsCheck = nonNullParamsCheck && it.hasNonNull(nonNullParam)
            }

            if (eventofType && pairsCheck && nonNullParamsCheck) return true
        }

        // Each detail appears only when that check failed on the last inspected event, which can
        // be of another type, e.g. " with param values:= KVP:attributeName=x and ".
        var paramsDebug = if (pairsCheck) "" else {
            StringBuilder(" with param values:= ").let { prefix ->
                testPairs.forEach { p -> prefix.append("KVP:${p.first}=${p.second} and ") }
                prefix.toString()
            }
        }
        val nonNullParamsDebug = if (nonNullParamsCheck) "" else {
            StringBuilder(" with non-null params:= ").let { prefix ->
                nonNullParams.forEach { k -> prefix.append("$k, ") }
                prefix.toString()
            }
        }
        throw LoggingException("Unable to find Event:= $eventType $nonNullParamsDebug $paramsDebug")
     }

    /**
     * Enum `name` values are compared with `has`, which ignores case in both key and value.
     */
    override fun hasUiEventWith(impression: Logger.HoundEventGroup.UiEventImpression, uiElement: Logger.HoundEventGroup.UiElement): Boolean {
        zombies.forEach {
            if (it.isOf(LogEventChecks.Type.uiEvent)
                    && it.has(IMPRESSION_KEY to impression.name)
                    && it.has(UI_ELEMENT_KEY to uiElement.name)) return true
        }
        throw LoggingException("Unable to find Event with: UiEventImpression=$impression and UiElement=$uiElement")
    }

    override fun hasPlayerUiEventWith(impression: PlatformLogger.PlatformEventGroup.PlayerUIEventImpression, uiElement: PlatformLogger.PlatformEventGroup.PlayerUIElement): Boolean {
        zombies.forEach {
            if (it.isOf(LogEventChecks.Type.playerUIEvent)
                    && it.has(PLATFORM_IMPRESSION_KEY to impression.name)
                    && it.has(PLATFORM_UI_ELEMENT_KEY to uiElement.name)) return true
        }
        throw LoggingException("Unable to find Player Event with: PlayerUIEventImpression=$impression and PlayerUIElement=$uiElement")
    }

    /**
     * Names can be satisfied by different profileAttributes events; each is recorded once. The
     * value test accepts any non-null `attributeValue` param in the same event.
     */
    override fun hasNonNullProfileAttributes(names: Array<String>): Boolean {
        val found = mutableListOf<String>()
        zombies.forEach { zombie ->
            if (zombie.isOf(Type.profileAttributes)) names.forEach {
                if (!found.contains(it) && zombie.hasNonNullProfileAttribute(it)) found.add(it)
            }
        }
        // `minus` removes every occurrence, so a name repeated in `names` is cleared by one match.
        val notfound = names.toMutableList().minus(found)
        if (notfound.isNotEmpty()) throw LoggingException("Unable to find following non-null ProfileAttributes: ${notfound.joinToString(" , ")}")
        return true
    }
}
