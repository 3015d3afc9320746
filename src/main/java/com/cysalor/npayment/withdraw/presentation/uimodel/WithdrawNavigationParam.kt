/*
 * Carries the withdraw data map, URL and payment method type between screens through a Parcel.
 * Reading and writing must keep the same order: map size, key/value pairs, URL, then the enum
 * name.
 */
package com.cysalor.npayment.withdraw.presentation.uimodel

import android.os.Parcel
import android.os.Parcelable

import com.cysalor.npayment.core.domain.entity.PaymentMethodType

data class WithdrawNavigationParam(
    val requiredData: HashMap<String, Any>,
    val url: String,
    val type: PaymentMethodType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is written first so createFromParcel knows how many key/value pairs to read
        // back.
        parcel.writeInt(requiredData.size)
        requiredData.forEach {
            parcel.writeString(it.key)
            parcel.writeValue(it.value)
        }
        parcel.writeString(url)
        // The enum is stored by name, so valueOf on read throws if the name no longer matches a
        // constant.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawNavigationParam> {
        override fun createFromParcel(parcel: Parcel): WithdrawNavigationParam {
            val size = parcel.readInt()
            val requiredData = HashMap<String, Any?>(size)
            repeat(size) {
                requiredData[parcel.readString()!!] = parcel.readValue(WithdrawNavigationParam::class.java.classLoader)
            }
            // Values are stored as read, without rejecting nulls
            @Suppress("UNCHECKED_CAST")
            return WithdrawNavigationParam(requiredData as HashMap<String, Any>, parcel.readString()!!, PaymentMethodType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<WithdrawNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
