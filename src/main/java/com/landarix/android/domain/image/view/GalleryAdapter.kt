/*
 * Shows a list of image search results as thumbnail cells. Each cell is reshaped to its source
 * image's aspect ratio, loaded as a bitmap with rounded corners, and opens the gallery screen at
 * that image when tapped. The list is the only state; setImages and clear replace it and force a
 * full rebind.
 */
package com.landarix.android.domain.image.view

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.landarix.android.R
import com.landarix.android.domain.image.viewholder.GalleryVh
import com.landarix.android.two.screen.gallery.ImageGalleryActivity
import com.landarix.core.model.nugget.image.SearchBingImage

class GalleryAdapter : RecyclerView.Adapter<GalleryVh>() {

    /**
     * Null stands for no images, so the item count is 0.
     */
    private var imageItems: List<SearchBingImage>? = null

    override fun getItemCount(): Int {
        return imageItems?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryVh {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.two_image_gallery_row_item, parent, false)
        return GalleryVh(view)
    }

    override fun onBindViewHolder(holder: GalleryVh, position: Int) {
        // A null list or a null entry leaves the cell unbound.
        imageItems?.get(position)?.let { img ->
            val context = holder.itemView.context
            holder.itemView.setOnClickListener {
                // The whole list goes along with the tapped position, so the gallery opens on that
                // image with the rest reachable.
                ImageGalleryActivity.startWithBingImages(context, imageItems, position)
            }

            // Size the image cell to the source image's aspect ratio
            val set = ConstraintSet()
            set.clone(holder.layout)
            // For a 1200 by 800 image the ratio string is "1200:800", so the cell is 1.5 times as
            // wide as it is tall.
            set.setDimensionRatio(
                holder.image.id,
                String.format("%d:%d", img.width, img.height)
            )
            set.applyTo(holder.layout)
            Glide.with(context)
                    .asBitmap()
                    .load(img.thumbnail?.url)
                    .into(getRoundedImageViewTarget(context, holder.image))
        }
    }

    private fun getRoundedImageViewTarget(context: Context, imageView: ImageView): BitmapImageViewTarget {
        return object : BitmapImageViewTarget(imageView) {
            /**
             * Wraps the loaded bitmap in a rounded drawable whose corner radius comes from a
             * dimension resource.
             */
            override fun setResource(resource: Bitmap?) {
                val circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(context.resources, resource)
                circularBitmapDrawable.cornerRadius =
                    context.resources.getDimension(R.dimen.two_thumbnail_corner_radius)
                imageView.setImageDrawable(circularBitmapDrawable)
            }
        }
    }

    fun setImages(items: List<SearchBingImage>) {
        imageItems = items
        notifyDataSetChanged()
    }

    fun clear() {
        imageItems = null
        notifyDataSetChanged()
    }
}
