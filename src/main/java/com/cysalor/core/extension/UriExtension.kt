/*
 * Reads a content Uri's size and MIME type through the activity's ContentResolver, returning -1 or
 * an empty string when the query yields nothing.
 */
package com.cysalor.core.extension

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import timber.log.Timber

fun Uri.fileSize(activity: Activity): Long{
    return (activity.contentResolver
        .query(this, null, null, null, null)
        ?.use { cursor ->
            cursor.moveToFirst()
            // An empty cursor or missing SIZE column throws inside the try and becomes -1; a null
            // cursor also gives -1.
            try {
                cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))

            }catch (ex:Exception){
                -1L
            }
        } ?: -1L).also {
        Timber.d("chooseImageResult   imageSize 0- > $it")
    }
}

fun Uri.getMimeType(activity: Activity): String {
    return activity.contentResolver
        .query(this, arrayOf(MediaStore.Images.Media.MIME_TYPE), null, null, null)
        ?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else ""
        } ?: ""
}
