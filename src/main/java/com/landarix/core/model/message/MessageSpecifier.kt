/*
 * Holds a message's body text, expectingField, email flag, recipients and subject line, each
 * nullable and bound to a JSON key, and flattens them into an Android Parcel. The write and read
 * sides must keep one order: two strings, the email flag, the nested recipients, then the subject.
 */
package com.landarix.core.model.message

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class MessageSpecifier(
  @JsonProperty("BodyText")
  val bodyText: String?,
  @JsonProperty("ExpectingField")
  val expectingField: String?,
  @JsonProperty("IsEmail")
  val isEmail: Boolean?,
  @JsonProperty("MessageRecipients")
  val messageRecipients: MessageRecipients?,
  @JsonProperty("SubjectLine")
  val subjectLine: String?,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(bodyText)
    dest.writeString(expectingField)
    // A nullable Boolean takes two ints: 0 for null, or 1 followed by 1 for true or 0 for false.
    // For example, false writes 1, 0.
    if (isEmail == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (isEmail) 1 else 0)
    }
    if (messageRecipients == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      messageRecipients.writeToParcel(dest, flags)
    }
    dest.writeString(subjectLine)
  }

  class Creator : Parcelable.Creator<MessageSpecifier> {

    constructor()

    override fun createFromParcel(parcel: Parcel): MessageSpecifier {
      // Kotlin evaluates arguments left to right, which keeps these reads in the order
      // writeToParcel wrote them.
      return MessageSpecifier(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
          MessageRecipients.CREATOR.createFromParcel(parcel)
        } else {
          null
        },
        parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<MessageSpecifier?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MessageSpecifier> = Creator()
  }
}
