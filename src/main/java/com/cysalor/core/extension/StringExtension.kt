/*
 * Holds String, Int and Spannable helpers for text spans, percentages and locale number
 * formatting, text width measurement, cipher encryption returned as Base64, and Gson conversion
 * between objects, JSON and maps. Each function works alone on its receiver and arguments, keeps
 * no shared state and needs no call order.
 */
package com.cysalor.core.extension

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.google.gson.Gson
import java.io.File
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Arrays
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.roundToInt

/**
 * The blank check comes first, so an empty or whitespace path returns false without touching the
 * file system.
 */
fun String.isExistsPath() = !isBlank() && File(this).exists()
fun String.setDiffColorRange(
    startIndex: Int,
    endIndex: Int = this.length,
    color: Int
): Spannable {
    val keyWordSpan =
        SpannableString(this)
    // Indices must lie within 0..length or setSpan throws; INCLUSIVE_INCLUSIVE also colors text
    // later inserted at either edge.
    keyWordSpan.setSpan(
        ForegroundColorSpan(color),
        startIndex, endIndex,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    return keyWordSpan
}

fun Int.percentage(total: Int): Int {
    if (total == 0) return 0
    // 3.percentage(8) is 37.5, rounded to 38; 12.percentage(10) is 120, capped to 100; total 0
    // returns 0 to avoid dividing by zero.
    val result = ((100f * this / total).roundToInt())
    return if (result > 100) 100 else result
}

/**
 * At most one fraction digit with half-even rounding and no trailing zero, using the default
 * locale's separator: 2.0 gives "2", 2.46 gives "2.5".
 */
fun Double.format(): String = DecimalFormat("###.#").format(this)
fun Float.format(): String = DecimalFormat("###.#").format(this)

fun String.locale(languageCode: String): String =

    try {
        // The string is parsed as a Double and reformatted with the language's digits and
        // grouping; a parse failure returns the original string.
        NumberFormat.getInstance(Locale(languageCode)).format(toDouble())
    } catch (ex: Exception) {
        this
    }

fun String.preparePercentageLocal(languageCode: String): String {
    // Only the exact code "ar" gets the Arabic percent sign; any other code gets "%".
    return if (languageCode == "ar")
        StringBuilder().append(this).append("٪").toString()
    else
        StringBuilder().append(this).append("%").toString()
}

fun String.localeArabic(): String = this.locale("ar")
/**
 * True when the string itself is the language code "ar", in any letter case.
 */
fun String.isArabic(): Boolean = lowercase(Locale.getDefault()) == "ar"
fun String.lengthInRange(range: IntRange) = this.length in range

fun String.getWidth(context: Context, textSize: Float = 20F, fontFamilyAssets: String = "Helvetica.ttf"): Int {
    val textPaint = Paint()
    textPaint.textSize = textSize
    // The typeface is loaded from assets on every call, and a missing asset throws.
    textPaint.typeface = Typeface.createFromAsset(context.assets,fontFamilyAssets)
    textPaint.style = Paint.Style.FILL

    val bounds = Rect()
    // Returns the tight pixel bounds of the drawn glyphs at textSize, not the advance width.
    textPaint.getTextBounds(this, 0, this.length, bounds)
    return bounds.width()
}

fun SpannableStringBuilder.setSpanState(
    context: Context,
    text: String,
    onClick: () -> Unit = {},
    @ColorRes textColor: Int? = null,
    withUnderLine: Boolean = false
) {
    append(text)
    // Text is appended first, so the span covers exactly the last text.length characters.
    setSpan(object :
        ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }

        // Color changes only when textColor is given; underline is always set explicitly, so it
        // stays off unless withUnderLine is true.
        override fun updateDrawState(ds: TextPaint) {
            textColor?.let { ds.color = context.getResColor(it) }
            ds.isUnderlineText = withUnderLine
        }
    }, length - text.length, length, 0)
}

fun String.getLabelWidthWithTextView(textView: TextView): Int {
    val bounds = Rect()
    // Uses the TextView's own paint, so size and typeface match the view.
    textView.paint.getTextBounds(this, 0, this.length, bounds)
    return bounds.width()
}

/**
 * Alpha is masked off and RGB printed as six hex digits: 0xFF00FF80 gives "#00FF80".
 */
fun Int.convertColor(): String = String.format("#%06X", 0xFFFFFF and this)

/**
 * The remainder keeps its sign, so -3 % 2 is -1 and still counts as odd.
 */
fun Int.isOdd() = this % 2 != 0

fun String.encryptWithECB(key: String): String {
    try {
        val md = MessageDigest.getInstance("md5")
        // The key's MD5 gives 16 bytes, padded to 24; the last 8 repeat the first 8, forming a
        // 24-byte DESede key.
        val digestOfPassword = md.digest(key.toByteArray())
        val keyBytes = Arrays.copyOf(digestOfPassword, 24)
        for (j in 0..7) {
            keyBytes[16 + j] = keyBytes[j]
        }
        val key = SecretKeySpec(keyBytes, "DESede")
        val cipher = Cipher.getInstance("DESede/ECB/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val plainTextBytes: ByteArray = this.toByteArray(charset("utf-8"))
        val buf: ByteArray = cipher.doFinal(plainTextBytes)
        // DEFAULT Base64 inserts line breaks, so the trim drops the trailing newline; any failure
        // is rethrown as RuntimeException.
        return String(Base64.encode(buf, Base64.DEFAULT)).trim { it <= ' ' }
    } catch (ex: java.lang.Exception) {
        throw RuntimeException(ex)
    }

}

fun String.encrypt(iv: String, key: String, algorithm: String, type: String): String {
    // Key and IV lengths must suit the given algorithm and transformation, or init throws.
    val ivParameterSpec = IvParameterSpec(iv.toByteArray())
    val keySpec = SecretKeySpec(key.toByteArray(), algorithm)
    val cipher = Cipher.getInstance(type)
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)
    val cipherText = cipher.doFinal(this.toByteArray())
    return Base64.encodeToString(cipherText, Base64.NO_WRAP).trim { it <= ' ' }

}


/**
 * A null receiver returns null; with a generic T, nested values come back as Gson's default types.
 */
inline fun <reified T> String?.fromJSON(): T? = this?.let { Gson().fromJson(it, T::class.java) }
inline fun <reified T> T.toJson(): String? = this?.let { Gson().toJson(it, T::class.java) }
fun  String.removeLast(): String {
    // An empty string throws here, since the end index would be -1.
    val subString = this.substring(0, this.length - 1)
    return subString
}
 fun  String.replaceLast(char:String): String {
    // dropLast accepts an empty string, so "" becomes just char.
    var subString = this.dropLast(1)
    subString += char
    return subString
}
fun Any.objectToMap(): HashMap<String, Any> {
    val gson = Gson()
    val json = gson.toJson(this)
    // The JSON round trip turns numbers into Double, so an Int field 3 comes back as 3.0.
    return gson.fromJson(json, HashMap::class.java) as HashMap<String, Any>
}
fun Int.toBoolean():Boolean{
    // Only exactly 1 maps to true; 0, 2 and -1 give false.
    return this == 1
}
fun Boolean.toInt():Int{
    return if (this){
        1
    }else
        0
}
