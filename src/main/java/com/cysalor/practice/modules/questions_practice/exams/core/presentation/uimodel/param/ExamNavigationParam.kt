/*
 * Bundles an exam's course, unit, engine and question-file details into a Parcelable so they can
 * be passed between Android components. writeToParcel writes the thirteen fields in a fixed order,
 * and Creator.createFromParcel reads them back positionally in that same order. Any field that is
 * added or reordered must change both sides together.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.uimodel.param

import android.os.Parcel
import android.os.Parcelable

data class ExamNavigationParam(
    val courseIconUrl: String,
    val unitId: String,
    val examId: Int,
    val examIdentifier: String,
    val examIndex: Int,
    val engineName: String,
    val engineUrl: String,
    val engineMd5: String,
    val questionsUrl: String,
    val questionsMd5: String,
    val examName: String,
    val unitName: String,
    val courseSchema: String

) : Parcelable {

    class Creator : Parcelable.Creator<ExamNavigationParam> {
        override fun createFromParcel(parcel: Parcel): ExamNavigationParam {
            // Arguments follow writeToParcel's order: two strings, an int, a string, an int, then
            // eight strings. A mismatch would shift every later value into the wrong field.
            return ExamNavigationParam(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExamNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamNavigationParam> = Creator()
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseIconUrl)
        parcel.writeString(unitId)
        parcel.writeInt(examId)
        parcel.writeString(examIdentifier)
        parcel.writeInt(examIndex)
        parcel.writeString(engineName)
        parcel.writeString(engineUrl)
        parcel.writeString(engineMd5)
        parcel.writeString(questionsUrl)
        parcel.writeString(questionsMd5)
        parcel.writeString(examName)
        parcel.writeString(unitName)
        parcel.writeString(courseSchema)

    }


}
