/*
 * A constraint-layout row that inflates the provider info binding into itself and keeps its four
 * text views as fields. bind copies the TvProviderModel fields into the text views, and reset
 * blanks the name, headend and location texts so the row can be reused.
 */
package com.landarix.android.two.viewholder.broadcastprovider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.android.databinding.TwoBroadcastProviderInfoBinding
import com.landarix.core.two.entertain.TvProviderModel

class BroadcastProviderView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField var msoName : TextView

    @JvmField var headendName : TextView

    @JvmField var location : TextView

    @JvmField var channelType: TextView

    init {
        val binding = TwoBroadcastProviderInfoBinding.inflate(LayoutInflater.from(context), this)
        msoName = binding.msoName
        headendName = binding.headendName
        location = binding.location
        channelType = binding.channelDeviceType
    }

    fun bind(model: TvProviderModel) {
        msoName.text = model.msoName
        headendName.text = model.headendName
        // Joins city and state with a comma, so city "Springfield" and state "IL" display as
        // "Springfield, IL".
        location.text = model.city + ", " + model.state
        channelType.text = model.channelDeviceType
    }

    fun reset() {
        msoName.text = ""
        headendName.text = ""
        location.text = ""
    }
}
