/*
 * Parcels a LiveLyricsOffset as one Gson JSON string: write serializes the value, and create reads
 * the string back and deserializes it. The Gson instance is built lazily on first use.
 */
package com.landarix.android.two.playerx.music

import android.os.Parcel
import com.google.gson.Gson
import com.miderio.playerx.timedlyrics.model.LiveLyricsOffset
import kotlinx.parcelize.Parceler

object LiveLyricsOffsetParceler : Parceler<LiveLyricsOffset> {

    private val gson by lazy { Gson() }

    override fun create(parcel: Parcel): LiveLyricsOffset {
        return gson.fromJson(parcel.readString(), LiveLyricsOffset::class.java)
    }

    override fun LiveLyricsOffset.write(parcel: Parcel, flags: Int) {
        parcel.writeString(gson.toJson(this))
    }

}
