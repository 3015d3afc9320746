/*
 * Carries payment data between screens as a hand-written Parcelable. writeToParcel and CREATOR
 * must keep the same field order: the map size, each key/value pair, then the strings and the
 * flag, in declaration order.
 */
package com.cysalor.npayment.core.presentation.uimodel.param

import android.os.Parcel
import android.os.Parcelable

data class PaymentNavigationParam(
    val requiredData: HashMap<String, Any>,
    val amountBeforeDiscount: String? = null,
    val amount: String,
    val discount: String? = null,
    val cashReferenceCode: Boolean = false,
    val country: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentNavigationParam> {
            override fun createFromParcel(parcel: Parcel): PaymentNavigationParam {
                // The count written first tells how many key/value pairs follow.
                val size = parcel.readInt()
                val map = HashMap<String, Any>(size)
                for (i in 0 until size) {
                    // A null key or value fails here, since both are asserted non-null.
                    map[parcel.readString()!!] = parcel.readValue(PaymentNavigationParam::class.java.classLoader) as Any
                }
                return PaymentNavigationParam(
                    map,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PaymentNavigationParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requiredData.size)
        for ((key, value) in requiredData) {
            parcel.writeString(key)
            parcel.writeValue(value)
        }

        parcel.writeString(amountBeforeDiscount)
        parcel.writeString(amount)
        parcel.writeString(discount)
        parcel.writeInt(if (cashReferenceCode) 1 else 0)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }
}
