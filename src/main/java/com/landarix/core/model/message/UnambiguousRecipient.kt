/*
 * Holds a recipient's nullable name and phone number, bound to JSON keys, and writes them to a
 * Parcel as two strings that createFromParcel reads back in the same order.
 */
package com.landarix.core.model.message

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class UnambiguousRecipient(
  @JsonProperty("Name")
  val name: String?,
  @JsonProperty("PhoneNumber")
  val phoneNumber: String?,
) : Parcelable {


  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    dest.writeString(phoneNumber)
  }

  class Creator : Parcelable.Creator<UnambiguousRecipient> {

    constructor()

    override fun createFromParcel(parcel: Parcel): UnambiguousRecipient {
      // The name is read first and the phone number second. Swapping the calls would silently swap
      // the two fields.
      return UnambiguousRecipient(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<UnambiguousRecipient?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UnambiguousRecipient> = Creator()
  }
}
