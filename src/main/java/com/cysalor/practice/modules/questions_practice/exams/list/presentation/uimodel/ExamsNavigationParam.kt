/*
 * Carries unit, course and exam details, question and engine source strings and exam counts
 * between screens inside an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.uimodel

import android.os.Parcel
import android.os.Parcelable

data class ExamsNavigationParam(
    val unitId: String,
    val courseId: String,
    val unitName: String,
    val courseName: String,
    val courseIconUrl: String,
    val examName: String = "",
    val questionMd5:String = "",
    val questionUrl:String = "",
    val examsCount:Int = 0,
    val submittedExamsCount:Int = 0,
    val engineUrl:String = "",
    val engineMd5:String = "",
    val scheme:String
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly. Moving or adding a
     * field on one side only would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitId)
        parcel.writeString(courseId)
        parcel.writeString(unitName)
        parcel.writeString(courseName)
        parcel.writeString(courseIconUrl)
        parcel.writeString(examName)
        parcel.writeString(questionMd5)
        parcel.writeString(questionUrl)
        parcel.writeInt(examsCount)
        parcel.writeInt(submittedExamsCount)
        parcel.writeString(engineUrl)
        parcel.writeString(engineMd5)
        parcel.writeString(scheme)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExamsNavigationParam> {
        /**
         * Each readString()!! throws if the slot holds null. That can only happen with a parcel
         * not written by writeToParcel, because every written string is non-null.
         */
        override fun createFromParcel(parcel: Parcel): ExamsNavigationParam {
            return ExamsNavigationParam(
                unitId = parcel.readString()!!,
                courseId = parcel.readString()!!,
                unitName = parcel.readString()!!,
                courseName = parcel.readString()!!,
                courseIconUrl = parcel.readString()!!,
                examName = parcel.readString()!!,
                questionMd5 = parcel.readString()!!,
                questionUrl = parcel.readString()!!,
                examsCount = parcel.readInt(),
                submittedExamsCount = parcel.readInt(),
                engineUrl = parcel.readString()!!,
                engineMd5 = parcel.readString()!!,
                scheme = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExamsNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamsNavigationParam> = Creator()
    }
}
