/*
 * Holds everything needed to open a flashcards unit and its engine, and makes it Parcelable so it
 * can be passed inside an Android Bundle or Intent. The secondary constructor and writeToParcel
 * must handle the fields in exactly the same order and with the same types. CREATOR rebuilds
 * instances through that constructor.
 */
package com.cysalor.practice.modules.flashcards.practice.presentation.uimodel

import android.os.Parcel
import android.os.Parcelable

/**
 * @property engineMd5 engine's md5
 * @property engineUrl engine's cloud url
 */
data class FlashcardsNavigationParam(
        val flashcardsId: String,
        val flashcardsMd5: String,
        val flashcardsUrl: String,
        val engineName: String,
        val engineMd5: String,
        val engineUrl: String,
        val title: String,
        val score: Int,
        val activityLog: String,
        val isPurchased: Boolean,
        val courseName: String,
        val courseId: String,
        val unitId: String,
        val unitsCount: String,
        val courseIconUrl: String
): Parcelable {

    /**
     * Reads values back strictly in write order. Each !! throws NullPointerException if the parcel
     * holds a null string at that position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flashcardsId)
        parcel.writeString(flashcardsMd5)
        parcel.writeString(flashcardsUrl)
        parcel.writeString(engineName)
        parcel.writeString(engineMd5)
        parcel.writeString(engineUrl)
        parcel.writeString(title)
        parcel.writeInt(score)
        parcel.writeString(activityLog)
        // The Boolean is stored as an int: true writes 1 and false writes 0. The constructor maps
        // any nonzero value back to true.
        parcel.writeInt(if (isPurchased) 1 else 0)
        parcel.writeString(courseName)
        parcel.writeString(courseId)
        parcel.writeString(unitId)
        parcel.writeString(unitsCount)
        parcel.writeString(courseIconUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlashcardsNavigationParam> = object : Parcelable.Creator<FlashcardsNavigationParam> {

            override fun createFromParcel(parcel: Parcel) = FlashcardsNavigationParam(parcel)

            // Returns an array of nulls of the requested size, to be filled when an array of this
            // type is unparceled.
            override fun newArray(size: Int) = arrayOfNulls<FlashcardsNavigationParam>(size)
        }
    }
}
