/*
 * Holds a nullable list of nullable recipients under the JSON key UnambiguousRecipients and
 * flattens it into an Android Parcel. writeToParcel writes a presence flag, a count, and then, for
 * each element, a flag followed by that recipient's own fields. Creator.createFromParcel reads the
 * same ints in the same order, so both methods must change together.
 */
package com.landarix.core.model.message

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class MessageRecipients(
  @JsonProperty("UnambiguousRecipients")
  val unambiguousRecipients: List<UnambiguousRecipient?>?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (unambiguousRecipients == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // For a list [r, null], the stream is 1, 2, 1, r's name and phone number, then 0.
      dest.writeInt(unambiguousRecipients.size)
      for (unambiguousRecipient in unambiguousRecipients) {
        if (unambiguousRecipient == null) {
          dest.writeInt(0)
        } else {
          dest.writeInt(1)
          unambiguousRecipient.writeToParcel(dest, flags)
        }
      }
    }
  }

  class Creator : Parcelable.Creator<MessageRecipients> {

    constructor()

    override fun createFromParcel(parcel: Parcel): MessageRecipients {
      // A leading 0 restores a null list. An empty list is written as 1 followed by a size of 0,
      // so it comes back empty rather than null.
      val unambiguousRecipients = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<UnambiguousRecipient?>(size)
        for (i in 0 until size) {
          val toBeCreated = parcel.readInt() != 0
          list.add(
            if (toBeCreated) {
              UnambiguousRecipient.CREATOR.createFromParcel(parcel)
            } else {
              null
            }
          )
        }
        list
      }
      return MessageRecipients(unambiguousRecipients)
    }

    override fun newArray(size: Int): Array<MessageRecipients?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MessageRecipients> = Creator()
  }
}
