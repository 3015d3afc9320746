/*
 * Packs the summary data into a Parcel and rebuilds it from one. writeToParcel and
 * createFromParcel must stay in step field by field. The map goes first as a count followed by
 * key/value pairs. Then come the amount, phone number, reference code, service code and operation
 * id, in that order.
 */
package com.cysalor.npayment.fawry.form.presentaion.uimodel

import android.os.Parcel
import android.os.Parcelable
import java.util.HashMap

data class FawryNavigationParam(
    val requiredData: HashMap<String, Any>,
    val amount: Float,
    val phoneNumber: String?,
    val referenceCode: String,
    val serviceCode: String,
    val operationId: String?,
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each map value must be a type Parcel.writeValue supports, or writing throws at runtime.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requiredData.size)
        for ((key, value) in requiredData) {
            parcel.writeString(key)
            parcel.writeValue(value)
        }
        parcel.writeFloat(amount)
        parcel.writeString(phoneNumber)
        parcel.writeString(referenceCode)
        parcel.writeString(serviceCode)
        parcel.writeString(operationId)
    }

    companion object CREATOR : Parcelable.Creator<FawryNavigationParam> {

        override fun createFromParcel(parcel: Parcel): FawryNavigationParam {
            // The count is read first; a count of 2 means exactly two key/value pairs come before
            // the float amount.
            val requiredDataSize = parcel.readInt()
            val requiredData = HashMap<String, Any?>(requiredDataSize)
            repeat(requiredDataSize) {
                val key = parcel.readString()
                // This class's own class loader lets readValue rebuild nested Parcelable or
                // Serializable values.
                val value =
                    parcel.readValue(FawryNavigationParam::class.java.classLoader)
                // keys are stored as read, without a null check
                @Suppress("UNCHECKED_CAST")
                (requiredData as HashMap<String?, Any?>)[key] = value
            }
            val amount = parcel.readFloat()
            val phoneNumber = parcel.readString()
            // The !! throws if null was written here, since the constructor needs these two
            // strings.
            val referenceCode = parcel.readString()!!
            val serviceCode = parcel.readString()!!
            val operationId = parcel.readString()

            return FawryNavigationParam(
                requiredData = requiredData as HashMap<String, Any>,
                amount = amount,
                phoneNumber = phoneNumber,
                referenceCode = referenceCode,
                serviceCode = serviceCode,
                operationId = operationId,
            )
        }

        override fun newArray(size: Int): Array<FawryNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
