package com.landarix.android.domain.map.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.landarix.android.databinding.TwoMapAddressBinding
import com.landarix.android.two.extensions.clear
import com.landarix.android.two.map.IndexedMapPin
import com.landarix.android.two.map.MapUtil
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.core.model.common.MapLocationSpec
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

/**
 * A view for displaying an icon, a name, and optionally address text underneath.
 * Used for map location entries.
 */
class MapItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /** An icon view for setting an icon resource or placeholder padding. */
    val icon: ImageView

    /** A text field view for setting name text. */
    val name: TextView
    /**
     * Hidden by setAddress when there is no address text or it repeats the name.
     */
    val address: TextView

    /**
     * A view for setting an edit icon.
     * Set its listener with [setEditOnClickListener].
     */
    val edit: ImageView

    init {
        // Views are taken from the binding once here, so icon, name, address and edit always refer
        // to the same instances.
        val binding = TwoMapAddressBinding.inflate(LayoutInflater.from(context), this, true)
        icon = binding.ivIcon
        name = binding.tvName
        address = binding.tvAddress
        edit = binding.icEdit
    }

    /** Bind location using a [MapLocationSpec] and placehold icon. */
    fun bind(locationSpec: MapLocationSpec, iconDrawable: Int, iconLabel: String?) {
        bind(
            locationSpec.label,
            MapUtil.getLocationFormatted(locationSpec),
            locationSpec.isCurrentLocation,
            iconDrawable,
            iconLabel
        )
    }

    /** Bind location using primitive values. */
    fun bind(name: String?, address: String?, isCurrentLocation: Boolean, iconDrawable: Int?, iconLabel: String?) {
        // For either pin res placeholder, just dynamically draw a placeholder with a label
        if (iconDrawable == null || iconDrawable == Resources.ID_NULL || iconDrawable == HoundifyPlace.PIN_RES_DEFAULT) {
            // The placeholder pin is drawn from the label text, and its look also depends on
            // whether this is the current location.
            icon.setImageBitmap(IndexedMapPin.getMapPinAsBitmap(context, iconLabel, isCurrentLocation))
        } else {
            icon.setImageDrawable(AppCompatResources.getDrawable(context, iconDrawable))
        }
        this.name.text = name
        // The name must be set first, because setAddress compares the address against the current
        // name text.
        setAddress(address)
        // Every bind hides edit; only setEditOnClickListener shows it again.
        edit.gone()
    }

    fun setAddress(address: String?) {
        this.address.let {
            // The comparison ignores case, so "Main St" next to the name "main st" stays hidden.
            if (address.isNullOrEmpty() || address.equals(name.text.toString(), true)) {
                it.gone()
            } else {
                it.text = address
                it.show()
            }
        }
    }

    /** Supports a listener for [edit]. */
    fun setEditOnClickListener(onClickListener: View.OnClickListener) {
        edit.setOnClickListener(onClickListener)
        // Registering a listener is what makes the edit icon visible.
        edit.show()
    }

    fun reset() {
        icon.setImageDrawable(null)
        name.clear()
        address.clear()
        // Visibility is restored so a recycled row does not keep an address hidden by an earlier
        // bind.
        address.show()
        edit.setOnClickListener(null)
        edit.gone()
    }
}
