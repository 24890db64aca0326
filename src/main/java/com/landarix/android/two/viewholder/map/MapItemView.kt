/*
 * Row view that inflates the address layout into itself and shows a location's icon, name and
 * formatted address. Every constructor inflates and binds the child views. Callers then fill the
 * row with bind and clear it with reset, so one view can be reused for different locations.
 */
package com.landarix.android.two.viewholder.map

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.v7.content.res.AppCompatResources
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.landarix.android.app.R
import com.landarix.android.two.map.IndexedMapPin
import com.landarix.android.two.map.MapUtil
import com.landarix.core.model.common.MapLocationSpec

class MapItemView : LinearLayout {

    @BindView(R.id.tv_address)
    lateinit var address: TextView

    @BindView(R.id.iv_icon)
    lateinit var icon: ImageView

    @BindView(R.id.tv_name)
    lateinit var name: TextView

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.two_map_address, this)
        ButterKnife.bind(this)
    }

    /**
     * An iconDrawable of 0 means no resource, so a numbered pin bitmap is drawn from iconLabel and
     * the current-location flag.
     */
    fun bind(locationSpec: MapLocationSpec, @DrawableRes iconDrawable: Int, iconLabel: String?) {
        if (iconDrawable == 0) {
            val bitmap = IndexedMapPin.getMapPinAsBitmap(context, iconLabel, locationSpec.isCurrentLocation)
            icon.setImageBitmap(bitmap)
        } else {
            val drawable = AppCompatResources.getDrawable(context, iconDrawable)
            icon.setImageDrawable(drawable)
        }

        val label = locationSpec.label
        name.text = label

        val addressFormatted = MapUtil.getLocationFormatted(locationSpec)

        // The address line is hidden when it is empty or repeats the name ignoring case; for
        // example, label "Cafe" with address "CAFE" shows only the name.
        if (addressFormatted.isNotEmpty()
                && !addressFormatted.equals(label, ignoreCase = true)) {
            address.visibility = View.VISIBLE
            address.text = addressFormatted
        } else {
            address.visibility = View.GONE
        }
    }

    /**
     * Makes the address line visible again so the next bind starts from that state.
     */
    fun reset() {
        icon.setImageDrawable(null)
        name.text = ""
        address.text = ""
        address.visibility = View.VISIBLE
    }
}
