/*
 * Holds one alert's display text, images, action buttons and search settings. Jackson fills it
 * from JSON keys, or it is rebuilt from a Parcel. Every field is a nullable string, including
 * flags and millisecond timings, so callers must parse those values themselves. The Parcel
 * constructor and writeToParcel read and write the same 24 fields in the same order, and CREATOR
 * connects them to Android's Parcelable machinery.
 */
package com.landarix.android.two.vpa

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The no-argument primary constructor leaves every field null. Jackson creates the object with it
 * before it sets the annotated properties, and the Parcel constructor delegates to it.
 */
class VpaAlert() : AbsVpaModel(), Parcelable {

    @JsonProperty("TriggerName")
    var triggerName: String? = null

    @JsonProperty("ImageUrl")
    var imageUrl: String? = null

    @JsonProperty("TitleText")
    var titleText: String? = null

    @JsonProperty("SubtitleText")
    var subtitleText: String? = null

    @JsonProperty("DescriptionText")
    var descriptionText: String? = null

    @JsonProperty("DirectionImageUrl")
    var directionImageUrl: String? = null

    @JsonProperty("DirectionText")
    var directionText: String? = null

    @JsonProperty("ActionButton1Text")
    var actionButton1Text: String? = null

    @JsonProperty("ActionButton1ActionType")
    var actionButton1ActionType: String? = null

    @JsonProperty("ActionButton1SearchText")
    var actionButton1SearchText: String? = null

    @JsonProperty("ActionButton2Text")
    var actionButton2Text: String? = null

    @JsonProperty("ActionButton2ActionType")
    var actionButton2ActionType: String? = null

    @JsonProperty("ActionButton2SearchText")
    var actionButton2SearchText: String? = null

    @JsonProperty("ActionButton3Text")
    var actionButton3Text: String? = null

    @JsonProperty("ActionButton3ActionType")
    var actionButton3ActionType: String? = null

    @JsonProperty("ActionButton3SearchText")
    var actionButton3SearchText: String? = null

    /**
     * Kept as a single string rather than a list. The custom page name tracker receives the whole
     * alert when it is shown.
     */
    @JsonProperty("CustomCommandPageNames")
    var customCommandPageNames: String? = null

    @JsonProperty("QueryToExec")
    var queryToExec: String? = null

    /**
     * This field and the other flag-like or numeric settings below hold raw strings, and nothing
     * in this class checks their values.
     */
    @JsonProperty("ShowNotificationBadge")
    var showNotificationBadge: String? = null

    @JsonProperty("VpaImage")
    var vpaImage: String? = null

    @JsonProperty("HideMic")
    var hideMic: String? = null

    @JsonProperty("SpokenResponse")
    var spokenResponse: String? = null

    @JsonProperty("TimeoutMilliseconds")
    var timeoutMilliseconds: String? = null

    @JsonProperty("DialogDelayMilliseconds")
    var dialogDelayMilliseconds: String? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel stores no field
     * names, so adding, removing or moving a field on one side only would shift every later value
     * into the wrong property. A null written by writeString reads back as null, so unset fields
     * survive the round trip.
     */
    constructor(parcel: Parcel) : this() {
        triggerName = parcel.readString()
        imageUrl = parcel.readString()
        titleText = parcel.readString()
        subtitleText = parcel.readString()
        descriptionText = parcel.readString()
        directionImageUrl = parcel.readString()
        directionText = parcel.readString()
        actionButton1Text = parcel.readString()
        actionButton1ActionType = parcel.readString()
        actionButton1SearchText = parcel.readString()
        actionButton2Text = parcel.readString()
        actionButton2ActionType = parcel.readString()
        actionButton2SearchText = parcel.readString()
        actionButton3Text = parcel.readString()
        actionButton3ActionType = parcel.readString()
        actionButton3SearchText = parcel.readString()
        customCommandPageNames = parcel.readString()
        queryToExec = parcel.readString()
        showNotificationBadge = parcel.readString()
        vpaImage = parcel.readString()
        hideMic = parcel.readString()
        spokenResponse = parcel.readString()
        timeoutMilliseconds = parcel.readString()
        dialogDelayMilliseconds = parcel.readString()
    }

    /**
     * Writes all 24 fields and ignores flags. A new field must be appended here and read in the
     * Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(triggerName)
        writeString(imageUrl)
        writeString(titleText)
        writeString(subtitleText)
        writeString(descriptionText)
        writeString(directionImageUrl)
        writeString(directionText)
        writeString(actionButton1Text)
        writeString(actionButton1ActionType)
        writeString(actionButton1SearchText)
        writeString(actionButton2Text)
        writeString(actionButton2ActionType)
        writeString(actionButton2SearchText)
        writeString(actionButton3Text)
        writeString(actionButton3ActionType)
        writeString(actionButton3SearchText)
        writeString(customCommandPageNames)
        writeString(queryToExec)
        writeString(showNotificationBadge)
        writeString(vpaImage)
        writeString(hideMic)
        writeString(spokenResponse)
        writeString(timeoutMilliseconds)
        writeString(dialogDelayMilliseconds)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field by that name to
     * unparcel the class. The gateway relies on this when it calls getParcelableExtra for the
     * alert extra.
     */
    companion object CREATOR : Parcelable.Creator<VpaAlert> {
        override fun createFromParcel(parcel: Parcel): VpaAlert {
            return VpaAlert(parcel)
        }

        /**
         * Used when unparceling arrays; every slot starts out null until it is filled.
         */
        override fun newArray(size: Int): Array<VpaAlert?> {
            return arrayOfNulls(size)
        }
    }

}
