package com.landarix.android.two.playerx.music

import android.os.Parcel
import com.google.gson.Gson
import com.miderio.playerx.timedlyrics.model.AlignedLyrics
import kotlinx.parcelize.Parceler

object AlignedLyricsParceler : Parceler<AlignedLyrics?> {

    private val gson by lazy { Gson() }

    /**
     * A null string read from the parcel gives a null result instead of going to Gson.
     */
    override fun create(parcel: Parcel): AlignedLyrics? {
        return parcel.readString()?.let {
            gson.fromJson(it, AlignedLyrics::class.java)
        }
    }

    /**
     * The lyrics travel as one JSON string. A null value writes a null string to the parcel.
     */
    override fun AlignedLyrics?.write(parcel: Parcel, flags: Int) {
        if (this != null) {
            parcel.writeString(gson.toJson(this))
        } else {
            parcel.writeString(null)
        }
    }

}
