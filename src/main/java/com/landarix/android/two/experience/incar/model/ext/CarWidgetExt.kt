/*
 * Wraps a parsed CarWidget for RecyclerView list diffing. It copies the widget's id and type when
 * the wrapper is built. DIFF_CALLBACK then uses the wrapper's identity to match items and the
 * copied fields to compare their contents.
 */
package com.landarix.android.two.experience.incar.model.ext

import androidx.recyclerview.widget.DiffUtil
import com.landarix.android.two.experience.incar.model.CarWidget

class CarWidgetExt<T : CarWidget>(val origin: T) {
    /**
     * Copied once at construction, so later changes to origin.id do not show up here.
     */
    val id: String = origin.id
    val type = origin.type

    companion object {
        var DIFF_CALLBACK: DiffUtil.ItemCallback<CarWidgetExt<CarWidget>> =
            object : DiffUtil.ItemCallback<CarWidgetExt<CarWidget>>() {
                override fun areItemsTheSame(
                    oldItem: CarWidgetExt<CarWidget>,
                    newItem: CarWidgetExt<CarWidget>
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: CarWidgetExt<CarWidget>,
                    newItem: CarWidgetExt<CarWidget>
                ): Boolean =
                    oldItem.id == newItem.id && oldItem.type == newItem.type
            }

    }
}
