/*
 * Holds one gallery cell's image and its constraint layout, looking each view up by id on first
 * access and reusing it after that.
 */
package com.landarix.android.domain.image.viewholder

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.landarix.android.R

class GalleryVh(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val image: ImageView by lazy { itemView.findViewById(R.id.image) as ImageView }
    val layout: ConstraintLayout by lazy { itemView.findViewById(R.id.layout) as ConstraintLayout }
}
