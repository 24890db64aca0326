/*
 * Renders one album row in a music search result list. bind resolves the album from the model
 * through MusicUtil.getAlbum, loads its cover with Glide and fills in the name and year text.
 * Tapping the row builds a MusicAlbumDetailed from the album, the model's search parameters and
 * the parent command identity, then hands it to the conversation renderer's navigation controls.
 * reset cancels the image request and drops the click listener, so a recycled holder shows no
 * stale cover and opens no stale album.
 */
package com.landarix.android.domain.music.viewholder.search

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.app.R
import com.landarix.android.domain.music.detail.MusicAlbumDetailed
import com.landarix.android.domain.music.util.MusicUtil
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.util.ImageUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.music.HoundAlbum
import com.landarix.core.model.music.MusicSearchParameters
import com.landarix.core.two.music.HoundMusicBase
import com.miderio.android.utils.view.ViewUtil
import com.miderio.android.utils.view.font.HoundTextView

class MusicAlbumListItemVh(parent: ViewGroup, layoutRes: Int) :
        ResponseVh<HoundMusicBase, ListItemIdentity>(parent, layoutRes, false) {

    @BindView(R.id.album_image) lateinit var imageView : ImageView
    @BindView(R.id.tv_line_1) lateinit var albumName : HoundTextView
    @BindView(R.id.tv_line_2) lateinit var albumYear : HoundTextView

    override fun reset() {
        super.reset()
        // The Glide request is cleared before the drawable is nulled, so a pending load for the
        // previous album cannot land in this recycled view afterwards.
        Glide.with(itemView.context).clear(imageView)
        imageView.setImageDrawable(null)
        itemView.setOnClickListener(null)
    }

    override fun bind(model: HoundMusicBase?, identity: ListItemIdentity) {
        super.bind(model, identity)

        // When no album can be resolved, the row stays as reset left it, with a blank image and no
        // click listener.
        val album = MusicUtil.getAlbum(model, identity)
                ?: return

        val context = itemView.context

        bindImage(context, album.albumImageURL)
        // The cast assumes the list item's parent identity is a CommandIdentity; any other type
        // throws ClassCastException during binding.
        bindContent(album, model?.searchParameters, identity.parentIdentity as CommandIdentity)
    }

    /**
     * A transparent placeholder keeps the slot blank while loading; DATA caching stores the
     * original download so transformations can be redone without refetching.
     */
    private fun bindImage(context: Context, imageUrl: String?) {
        Glide.with(context)
                .load(imageUrl)
                .placeholder(android.R.color.transparent)
                .transform(ImageUtil.getRoundedCornerCenterCropTransformation(context))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
    }

    private fun bindContent(album: HoundAlbum, musicSearchParameters: MusicSearchParameters?,
                            commandIdentity: CommandIdentity) {
        ViewUtil.setTextViewText(albumName, album.albumName)
        ViewUtil.setTextViewText(albumYear, MusicUtil.getYearStringFromMusicDate(album.albumDate))
        // The listener captures the album and search parameters at bind time, so a tap opens the
        // detail view for the album this row was last bound to.
        itemView.setOnClickListener {
            val detailed = MusicAlbumDetailed.newInstance(album, musicSearchParameters, commandIdentity)
            // When navControls is null, the tap does nothing.
            ConvoRenderer.get().navControls?.goToDetail(detailed)
        }
    }
}
