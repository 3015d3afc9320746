/*
 * Packs a unit's and course's ids, names and icon URL, plus the question and flashcard engine URLs
 * with their MD5 values, into a Parcelable so it can travel in Android bundles and intents.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.cysalor.practice.modules.courses.sections.presentation.uimodel

import android.os.Parcel
import android.os.Parcelable

data class SectionsNavigationParam(val unitId: String,
                                   val courseId: String,
                                   val unitName: String,
                                   val courseName: String,
                                   val courseIconUrl: String,
                                   val questionEngineUrl: String,
                                   val questionEngineMd5: String,
                                   val flashCardEngineUrl: String,
                                   val flashCardEngineMd5: String,
                                   val scheme: String): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionsNavigationParam> =
            object : Parcelable.Creator<SectionsNavigationParam> {
                // Reads the ten strings back in the order writeToParcel wrote them; each !! throws
                // NullPointerException if a string reads as null.
                override fun createFromParcel(parcel: Parcel) =
                    SectionsNavigationParam(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                // Entries start as null until they are filled.
                override fun newArray(size: Int) = arrayOfNulls<SectionsNavigationParam>(size)
            }
    }

    /**
     * Zero means the contents include no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * This write order defines the parcel layout, so adding, removing or reordering a field needs
     * the same change in createFromParcel, or later values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(unitId)
        writeString(courseId)
        writeString(unitName)
        writeString(courseName)
        writeString(courseIconUrl)
        writeString(questionEngineUrl)
        writeString(questionEngineMd5)
        writeString(flashCardEngineUrl)
        writeString(flashCardEngineMd5)
        writeString(scheme)
    }
}
