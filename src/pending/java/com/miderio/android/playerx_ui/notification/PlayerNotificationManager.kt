/*
 * Builds the media-style playback notification for PlayerXService and keeps its album art current.
 * buildNotification takes the session, the current track and the playback state. It creates the
 * channel if needed, adds previous, play-or-pause and next actions, and sets a MediaStyle tied to
 * the session token, then passes the track to the album art path. Art comes from AlbumArtCache at
 * once or from a Glide load later; either way updateAlbumArt re-posts the notification and pushes
 * the bitmaps into the session metadata. lastAlbumArtLoading persists across calls so that only
 * the newest requested URL's load updates the notification.
 */
package com.miderio.android.playerx_ui.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat
import android.util.DisplayMetrics

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.miderio.android.components.util.CommonUtil
import com.miderio.android.components.util.ImageUtil
import com.miderio.android.playerx_ui.R
import com.miderio.android.playerx_ui.service.PlayerXMediaSession
import com.miderio.android.playerx_ui.service.PlayerXService
import com.miderio.serviceapi.model.Track

import kotlin.math.max

/**
 * Abstract notification manager for the PlayerX service notification.
 *
 * App extends this, overriding the abstract methods for channel ID/name/description,
 * icon resource, and content intent. The album art default bitmap is loaded from
 * drawable resources via context.
 */
abstract class PlayerNotificationManager(
    private val playerService: PlayerXService
) {
    protected var context: Context
    /**
     * Edge length in pixels of the square target Glide loads into, and of the cropped bitmap that
     * is cached and shown.
     */
    internal var imageSize: Int
    private val notificationManager: NotificationManager
    private val previousAction: NotificationCompat.Action
    private val playAction: NotificationCompat.Action
    private val pauseAction: NotificationCompat.Action
    private val nextAction: NotificationCompat.Action
    private val stopPendingIntent: PendingIntent
    /**
     * Large icon set on every build before track art is known; stays null if the placeholder
     * drawable cannot be resolved.
     */
    private var defaultImage: Bitmap? = null
    /**
     * URL of the Glide load whose result may still update the notification. It is null when no
     * pending load should apply, so a late result for an older URL is cached but not shown.
     */
    private var lastAlbumArtLoading: String? = null

    init {
        context = playerService.baseContext
        imageSize = context.resources.getDimensionPixelSize(R.dimen.notification_image_size)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Actions are built once and reused across builds. Each PendingIntent sends a media button
        // event for the given PlaybackStateCompat action through MediaButtonReceiver, and the
        // titles are empty, so only the icons show.
        previousAction = NotificationCompat.Action(
            R.drawable.ic_previous_action,
            "",
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
        )
        playAction = NotificationCompat.Action(
            R.drawable.ic_play_action,
            "",
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY)
        )
        pauseAction = NotificationCompat.Action(
            R.drawable.ic_pause_action,
            "",
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE)
        )
        nextAction = NotificationCompat.Action(
            R.drawable.ic_next_action,
            "",
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
        )
        // Used both as the MediaStyle cancel button intent and as the delete intent, so cancelling
        // and dismissing both send a stop event.
        stopPendingIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP)

        // Load default image from resources
        val defaultDrawable: Drawable? = AppCompatResources.getDrawable(context, getDefaultImageResId())
        defaultImage = defaultDrawable?.toBitmap()
    }

    /**
     * Drawable resource ID for the default album art shown when no image is available.
     */
    protected fun getDefaultImageResId(): Int = R.drawable.ic_album_art_placeholder

    // Abstract methods that app must implement
    abstract fun getNotificationChannelId(): String
    abstract fun getNotificationChannel(): String
    abstract fun getNotificationChannelDescription(): String
    abstract fun getNotificationIconRes(): Int
    abstract fun createContentIntent(): PendingIntent

    /**
     * Returns the notification without posting it. Posting happens only through updateAlbumArt,
     * which on a cache hit runs before this method returns.
     */
    fun buildNotification(mediaSession: PlayerXMediaSession, track: Track?, state: PlaybackStateCompat): Notification {
        val notificationChannelId = getNotificationChannelId()

        // Prepare notification channel for Android O+
        val notificationChannel = getNotificationChannel()
        if (shouldCreatePlayerChannel(notificationChannel)) {
            createPlayerChannel(notificationChannel, notificationChannelId, getNotificationChannelDescription())
        }

        val builder = NotificationCompat.Builder(context, notificationChannel)

        builder.addAction(previousAction)

        // Add play or pause action and check if we should be in compact mode
        var addOtherActions = false
        // Playing or buffering shows pause. Otherwise play shows only if the state allows
        // ACTION_PLAY, or allows ACTION_PLAY_PAUSE while paused. Example: STATE_STOPPED with only
        // ACTION_STOP gets neither, leaving just previous and next.
        if (state.state == PlaybackStateCompat.STATE_BUFFERING || state.state == PlaybackStateCompat.STATE_PLAYING) {
            builder.addAction(pauseAction)
            addOtherActions = true
        } else if (state.actions and PlaybackStateCompat.ACTION_PLAY != 0L ||
            state.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L && state.state == PlaybackStateCompat.STATE_PAUSED
        ) {
            builder.addAction(playAction)
            addOtherActions = true
        }

        builder.addAction(nextAction)

        // global style setup
        val style = MediaStyle()
        style.setCancelButtonIntent(stopPendingIntent)
        style.setMediaSession(mediaSession.sessionToken)
        style.setShowCancelButton(true)

        // Compact indexes follow the addAction order. With three actions, 0, 1, 2 are previous,
        // play or pause, and next; with two, 0 and 1 are previous and next.
        if (addOtherActions) {
            style.setShowActionsInCompactView(0, 1, 2)
        } else {
            style.setShowActionsInCompactView(0, 1)
        }

        builder.setContentIntent(createContentIntent())
        // Swiping the notification away sends the same stop event as the cancel button.
        builder.setDeleteIntent(stopPendingIntent)
        // Re-posting under the same id on each state or art change then does not sound or vibrate
        // again.
        builder.setOnlyAlertOnce(true)
        builder.setStyle(style)
        builder.setSmallIcon(getNotificationIconRes())
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setChannelId(notificationChannelId)
        builder.setShowWhen(false) // hide the time stamp
        // Placeholder art comes first; loadAlbumArt replaces it through updateAlbumArt once a
        // bitmap is available.
        builder.setLargeIcon(defaultImage)

        if (track != null) {
            buildTrackInfo(track, mediaSession, builder)
        }

        return builder.build()
    }

    private fun buildTrackInfo(track: Track, mediaSession: PlayerXMediaSession, builder: NotificationCompat.Builder) {
        // The display name is used when non-null; otherwise the plain artist name is shown.
        builder.setContentText(track.artistDisplayName ?: track.artistName)
        builder.setContentTitle(track.trackName)
        loadAlbumArt(track, mediaSession, builder)
    }

    /**
     * Applies the art either at once from the cache or later from a Glide callback. That callback
     * keeps this builder and rebuilds it when the image arrives.
     */
    private fun loadAlbumArt(track: Track, mediaSession: PlayerXMediaSession, builder: NotificationCompat.Builder) {
        var imageUrl = ""
        if (track.displayImage != null) {
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            // The larger screen dimension is the requested size, so a 1080 x 2400 screen asks for
            // 2400 in either orientation.
            val max = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
            imageUrl = CommonUtil.getResizedAPIImageUrl(
                track.displayImage.toString(),
                max
            )
        }

        // With no URL (no displayImage, or an empty resized URL), the session art is cleared and
        // any pending load is kept from applying.
        if (imageUrl.isEmpty()) {
            lastAlbumArtLoading = null
            mediaSession.updateMetadata(null, null)
        } else {
            // A hit applies the art synchronously and clears lastAlbumArtLoading, so an earlier
            // in-flight load cannot overwrite it.
            val cachedBitmap = AlbumArtCache.get(imageUrl)
            if (cachedBitmap != null) {
                lastAlbumArtLoading = null
                updateAlbumArt(cachedBitmap, AlbumArtCache.getThumbnail(imageUrl), mediaSession, builder)
            } else if (lastAlbumArtLoading != imageUrl) {
                lastAlbumArtLoading = imageUrl

                val url = imageUrl
                // The CustomTarget passes imageSize for both dimensions, so Glide delivers a
                // bitmap sized for that square.
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(object : CustomTarget<Bitmap>(imageSize, imageSize) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The crop is drawn into a new bitmap, and that one object is cached
                            // as both full image and thumbnail.
                            val cropped = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888)
                            ImageUtil.drawWithSmartCrop(Canvas(cropped), resource, 0, imageSize, 0, imageSize)
                            AlbumArtCache.put(url, cropped, cropped)
                            // The result is always cached but shown only while this URL is still
                            // the latest requested, so a newer track's art is not replaced by
                            // older art.
                            if (lastAlbumArtLoading == url) {
                                updateAlbumArt(cropped, cropped, mediaSession, builder)
                            }
                        }

                        // The Glide resource is only read inside onResourceReady, and the cached
                        // copy is a separate bitmap, so no reference needs dropping here.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }

    /**
     * The thumbnail becomes the large icon and a fresh build is posted at once under the service's
     * notification id. Both bitmaps go to the session metadata; from the Glide path they are the
     * same cropped bitmap.
     */
    internal fun updateAlbumArt(resource: Bitmap, thumbnail: Bitmap?, mediaSession: PlayerXMediaSession, builder: NotificationCompat.Builder) {
        builder.setLargeIcon(thumbnail)
        notificationManager.notify(playerService.notificationId, builder.build())
        mediaSession.updateMetadata(resource, thumbnail)
    }

    /**
     * Channels exist only from Android O (API 26); below that, none is created and the builder's
     * channel id has no effect.
     */
    private fun shouldCreatePlayerChannel(notificationChannel: String): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !playerChannelExists(notificationChannel)
    }

    protected fun playerChannelExists(notificationChannel: String): Boolean {
        val nChannel = notificationManager.getNotificationChannel(notificationChannel)
        return nChannel != null
    }

    /**
     * Low importance keeps the player notification silent and without heads-up, and badges are
     * off. The NotificationChannel constructor needs API 26, which shouldCreatePlayerChannel
     * checks before this is called from buildNotification.
     */
    protected fun createPlayerChannel(notificationChannel: String, notificationChannelId: String, notificationDescription: String) {
        val nChannel = NotificationChannel(
            notificationChannelId,
            notificationChannel,
            NotificationManager.IMPORTANCE_LOW
        )
        nChannel.description = notificationDescription
        nChannel.setShowBadge(false)
        notificationManager.createNotificationChannel(nChannel)
    }
}
