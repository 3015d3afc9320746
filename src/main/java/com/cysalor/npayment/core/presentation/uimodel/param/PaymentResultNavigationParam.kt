/*
 * Carries an optional error code between screens as a Parcelable, writing a presence flag before
 * the value so that null survives the round trip.
 */
package com.cysalor.npayment.core.presentation.uimodel.param

import android.os.Parcel
import android.os.Parcelable

data class PaymentResultNavigationParam(
    val error: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentResultNavigationParam> {
            override fun createFromParcel(parcel: Parcel): PaymentResultNavigationParam {
                // A leading 0 marks a missing error; otherwise the value follows
                return PaymentResultNavigationParam(
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PaymentResultNavigationParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null error writes only the 0 flag; otherwise 1 and then the code, so error 5 is
        // written as the two ints 1 and 5.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(error)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
