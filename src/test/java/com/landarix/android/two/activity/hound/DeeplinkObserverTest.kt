/*
 * Builds the activity and feeds the deeplink observer a video playback deeplink with houndSpotting
 * set to "0". It counts how often the spotting manager is told that a video started. It then puts
 * an ordinary track into the player's state flow as playing and expects the count not to change.
 */
package com.landarix.android.two.activity.hound

import android.os.Looper
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.activity.hound.model.VideoSource
import com.landarix.android.two.deeplink.HoundDeeplink
import com.landarix.android.two.search.PhraseSpottingManager
import com.landarix.start.AppRunner
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.mediaplayer.MediaPlayerState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** After a video deeplink that turns spotting off, an ordinary video leaves phrase spotting alone. */
@RunWith(AppRunner::class)
@Config(application = HoundApplication::class)
class DeeplinkObserverTest {

    @Test
    fun anOrdinaryVideoAfterASpottingDeeplinkDoesNotStopSpotting() {
        val activity = Robolectric.buildActivity(HoundActivity::class.java).get()
        val playerX = HoundApplication.graph2.houndPlayerX
        var stops = 0
        // The subclass only counts calls to onVideoWithOkHoundStarted.
        val spotting = object : PhraseSpottingManager() {
            override fun onVideoWithOkHoundStarted() {
                stops++
            }
        }
        val deeplink = HoundDeeplink.VideoPlayback(VideoSource("video1", houndSpotting = "0"))
            .getIntent(activity, HoundActivity::class.java)
        DeeplinkObserver(activity, playerX, spotting).observer.onChanged(mutableListOf(deeplink))
        shadowOf(Looper.getMainLooper()).idle()
        // The count is taken after the deeplink has been handled, so the assertion measures only
        // what the ordinary track causes.
        val stopsBefore = stops

        // A dynamic proxy implements CoreTrack. Identity-based hashCode and equals make it unequal
        // to every other track, each method returning String gives "ordinary", and every other
        // method returns null.
        val ordinary = Proxy.newProxyInstance(CoreTrack::class.java.classLoader, arrayOf(CoreTrack::class.java)) { proxy, method, args ->
            when {
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args[0]
                method.returnType == String::class.java -> "ordinary"
                else -> null
            }
        } as CoreTrack
        // The state flow gets the playing state, and idling the main looper lets its collectors
        // react before the count is compared.
        playerX.playerStateFullFlow.value = MediaPlayerState.Playing(ordinary)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(stopsBefore, stops)
    }
}
