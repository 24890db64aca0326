/*
 * Builds the player service's media-style notification and keeps its album art current. Each
 * buildNotification call chooses transport buttons from the playback state and the subclass's
 * skip-or-seek choice, then returns a notification with placeholder art unless the art is already
 * cached. When the art must be downloaded, Glide loads it in the background and AlbumArtCache
 * stores a cropped copy. The notification is then reposted under the service's notification id
 * with that art, and the media session metadata is updated. Subclasses supply the channel details,
 * the small icon and, optionally, the tap intent.
 */
package com.miderio.playerx.ui.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.support.v4.media.session.PlaybackStateCompat
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.miderio.dogpark.grooming.makeup.ImageUtil
import com.miderio.dogpark.treats.util.CommonUtil
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.ui.R
import com.miderio.playerx.ui.service.PlayerXMediaSession
import com.miderio.playerx.ui.service.PlayerXService
import kotlin.math.max

abstract class PlayerNotificationManager(protected val playerService: PlayerXService) {
    /**
     * Must stay the first field, because properties initialize top to bottom and every action, the
     * stop intent and the placeholder bitmap below are built from it.
     */
    protected var context: Context = playerService.baseContext
    /**
     * Edge length in pixels of the square album art. Glide is asked for this size, and the crop
     * fills a bitmap of exactly this size.
     */
    private val imageSize =
        context.resources.getDimensionPixelSize(R.dimen.notification_image_size)

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each action has an empty title, so only its icon shows. Tapping it sends a media button
     * event for its PlaybackStateCompat action through MediaButtonReceiver.
     */
    private val previousAction =
        NotificationCompat.Action(
            R.drawable.ic_previous_action,
            "",
            MediaButtonReceiver.buildMediaButtonPendingIntent(
                context,
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS,
            ),
        )
    private val rewindAction =
        NotificationCompat.Action(
            R.drawable.ic_notification_bar_backward,
            "",
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_REWIND),
        )
    private val playAction =
        NotificationCompat.Action(
            R.drawable.ic_play_action,
            "",
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY),
        )
    private val pauseAction =
        NotificationCompat.Action(
            R.drawable.ic_pause_action,
            "",
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE),
        )
    private val fastForwardAction =
        NotificationCompat.Action(
            R.drawable.ic_notification_bar_forward,
            "",
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_FAST_FORWARD),
        )
    private val nextAction =
        NotificationCompat.Action(
            R.drawable.ic_next_action,
            "",
            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT),
        )
    /**
     * Used both as the cancel-button intent and as the delete intent, so either closing the
     * notification or swiping it away sends ACTION_STOP.
     */
    private val stopPendingIntent =
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP)
    abstract fun getNotificationChannelId(): String
    abstract fun getNotificationChannel(): String
    abstract fun getNotificationChannelDescription(): String

    @DrawableRes
    abstract fun getNotificationIconRes(): Int

    /**
     * True gives the track previous and next buttons, and false gives rewind and fast-forward. One
     * answer sets both side buttons.
     */
    abstract fun isPrevNextActionSkip(coreTrack: CoreTrack?): Boolean

    /**
     * With the default null, tapping the notification body opens nothing. Subclasses override this
     * to supply a target.
     */
    protected open fun createContentIntent(): PendingIntent? {
        return null
    }

    /**
     * getDefaultImageResId is not open, so this is always the placeholder drawable. It is
     * converted once and reused as the large icon on every build.
     */
    private val defaultImage: Bitmap? =
        AppCompatResources.getDrawable(context, getDefaultImageResId())?.toBitmap()

    @DrawableRes
    protected fun getDefaultImageResId(): Int = R.drawable.ic_album_art_placeholder

    /**
     * URL of the last album art load that was started. It stops repeated builds for the same track
     * from starting duplicate downloads, and a finished load posts its art only while its URL is
     * still this one. It is cleared when a track needs no load (no art, or art already cached), so
     * a URL whose load never completes is not requested again unless another track comes between.
     */
    private var lastAlbumArtLoading: String? = null

    /**
     * Builder of the latest call that had album art to show, so a finished load posts its art with
     * that call's actions and text rather than those of the call that started the load.
     */
    private lateinit var albumArtBuilder: NotificationCompat.Builder

    fun buildNotification(
        mediaSession: PlayerXMediaSession,
        track: CoreTrack?,
        state: PlaybackStateCompat,
    ): Notification {
        val notificationChannelId = getNotificationChannelId()
        val channel = getNotificationChannel()
        // The channel is created only when the lookup finds none, so later builds reuse it.
        if (!playerChannelExists(channel)) {
            createPlayerChannel(channel, notificationChannelId, getNotificationChannelDescription())
        }
        val builder = NotificationCompat.Builder(context, channel)
        val isPrevNextActionSkip = isPrevNextActionSkip(track)
        // Actions are added in index order: 0 is previous or rewind, 1 is pause or play when one
        // is added, and the last is next or fast-forward.
        builder.addAction(if (isPrevNextActionSkip) previousAction else rewindAction)
        var addPauseOrPlay = false
        // In any state other than buffering or playing, play is offered only if ACTION_PLAY is
        // allowed, or if ACTION_PLAY_PAUSE is allowed while paused. For example, STATE_STOPPED
        // with only ACTION_PLAY_PAUSE gets no middle button.
        when (state.state) {
            PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PLAYING -> {
                builder.addAction(pauseAction)
                addPauseOrPlay = true
            }

            else ->
                if (state.actions and PlaybackStateCompat.ACTION_PLAY != 0L ||
                    (state.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE != 0L && state.state == PlaybackStateCompat.STATE_PAUSED)
                ) {
                    builder.addAction(playAction)
                    addPauseOrPlay = true
                }
        }

        builder.addAction(if (isPrevNextActionSkip) nextAction else fastForwardAction)

        val mediaStyle = MediaStyle()
            .setCancelButtonIntent(stopPendingIntent)
            .setMediaSession(mediaSession.sessionToken)
            .setShowCancelButton(true)
        // Compact-view indices must name added actions. Without a play or pause button only two
        // actions exist, so only 0 and 1 are listed.
        if (addPauseOrPlay) {
            mediaStyle.setShowActionsInCompactView(0, 1, 2)
        } else {
            mediaStyle.setShowActionsInCompactView(0, 1)
        }
        // setOnlyAlertOnce keeps the rebuilds for each state change from alerting again. The
        // placeholder large icon stays unless art is found below.
        builder
            .setContentIntent(createContentIntent())
            .setDeleteIntent(stopPendingIntent)
            .setOnlyAlertOnce(true)
            .setStyle(mediaStyle)
            .setSmallIcon(getNotificationIconRes())
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setChannelId(notificationChannelId)
            .setShowWhen(false)
            .setLargeIcon(defaultImage)

        if (track != null) {
            builder.setContentText(track.artistName)
            builder.setContentTitle(track.trackName)

            val albumArtUrl =
                track.imageUrl?.let {
                    val metrics = context.resources.displayMetrics
                    // The longer screen side is used so the requested size does not depend on
                    // orientation. For example, 1080×2400 requests 2400.
                    val screenWidth = max(metrics.widthPixels, metrics.heightPixels)
                    CommonUtil.getResizedAPIImageUrl(it, screenWidth)
                }
            // Clearing lastAlbumArtLoading here also stops any load still running for an earlier
            // URL from posting its art.
            if (albumArtUrl.isNullOrEmpty()) {
                lastAlbumArtLoading = null
                mediaSession.updateMetadata(null, null)
            } else {
                // Assigned before any load starts, so the callback finds it initialized. Later
                // calls for the same URL replace it while the load runs.
                albumArtBuilder = builder
                val cachedImage = AlbumArtCache.get(albumArtUrl)
                if (cachedImage != null) {
                    lastAlbumArtLoading = null
                    val thumbnail = AlbumArtCache.getThumbnail(albumArtUrl)
                    builder.setLargeIcon(thumbnail)
                    // Cached art is posted at once and also stays set on this builder, so the
                    // returned notification carries the thumbnail too.
                    notificationManager.notify(playerService.notificationId, builder.build())
                    mediaSession.updateMetadata(cachedImage, thumbnail)
                } else if (lastAlbumArtLoading != albumArtUrl) {
                    lastAlbumArtLoading = albumArtUrl
                    Glide
                        .with(context)
                        .asBitmap()
                        .load(albumArtUrl)
                        .into(
                            object : CustomTarget<Bitmap>(imageSize, imageSize) {
                                // The cropped art is cached even if the notification has moved to
                                // another track, so a later build for this URL finds it cached.
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?,
                                ) {
                                    // Draws the smart crop of the loaded bitmap into a new bitmap,
                                    // so the cached and displayed image is the cropped one.
                                    val cropped = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888)
                                    ImageUtil.drawWithSmartCrop(
                                        Canvas(cropped),
                                        resource,
                                        0,
                                        imageSize,
                                        0,
                                        imageSize,
                                    )
                                    // The same cropped bitmap serves as both the full art and the
                                    // thumbnail.
                                    AlbumArtCache.put(albumArtUrl, cropped, cropped)
                                    // This uses the builder of the latest call for this art, so
                                    // the reposted notification shows the current actions and text.
                                    if (lastAlbumArtLoading == albumArtUrl) {
                                        albumArtBuilder.setLargeIcon(cropped)
                                        notificationManager.notify(playerService.notificationId, albumArtBuilder.build())
                                        mediaSession.updateMetadata(cropped, cropped)
                                    }
                                }

                                // Only the cropped copy is kept, never the Glide resource, so
                                // nothing needs to be released here.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            },
                        )
                }
            }
        }
        // While a download is pending, this returned notification shows the placeholder. The art
        // arrives later through notify under the same id.
        return builder.build()
    }

    private fun playerChannelExists(notificationChannel: String): Boolean {
        return notificationManager.getNotificationChannel(notificationChannel) != null
    }

    private fun createPlayerChannel(
        notificationChannel: String,
        notificationChannelId: String,
        notificationDescription: String,
    ) {
        // IMPORTANCE_LOW lets the notification appear without sound, and badges are turned off
        // below.
        val channel =
            NotificationChannel(
                notificationChannelId,
                notificationChannel,
                NotificationManager.IMPORTANCE_LOW,
            )
        channel.description = notificationDescription
        channel.setShowBadge(false)
        notificationManager.createNotificationChannel(channel)
    }
}
