/*
 * Carries the settings that start the configuration flow and writes them to a Parcel and reads
 * them back in the same field order.
 */
package com.cysalor.user_configuration.presentation.uimodel

import android.os.Parcel
import android.os.Parcelable

data class ConfigurationUIParam(
    val isFirstTime: Boolean,
    val jsonUrl: String? = null,
    val jsonMd5: String? = null,
    val userLanguage: String = "en",
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Parcel has no boolean write here, so the flag travels as 1 or 0 and is read back as !=
        // 0.
        parcel.writeInt(if (this.isFirstTime) 1 else 0)
        parcel.writeString(this.jsonUrl)
        parcel.writeString(this.jsonMd5)
        parcel.writeString(this.userLanguage)
    }

    companion object CREATOR : Parcelable.Creator<ConfigurationUIParam> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. The !! on userLanguage holds
         * because that field is non-null when written.
         */
        override fun createFromParcel(parcel: Parcel) =
            ConfigurationUIParam(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
            )

        override fun newArray(size: Int) = arrayOfNulls<ConfigurationUIParam>(size)
    }
}
