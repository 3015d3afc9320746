/*
 * Checks number formatting per language, percentage rounding, last-character edits, colour hex
 * output, Int/Boolean conversion, image height scaling, two encryption helpers and JSON round
 * trips. The encryption tests decrypt with javax.crypto and java.util.Base64 on their own. That
 * pins the cipher mode, the key derivation and the Base64 line handling the helpers must produce.
 */
package com.cysalor.core.extension

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** String/Int extensions (android.util.Base64 needs Robolectric). */
@RunWith(RobolectricTestRunner::class)
class StringExtensionTest {

    @Test
    fun percentageRoundsToNearestAndIsCappedAt100() {
        // 1/3 is 33.3% and rounds to 33, 2/3 is 66.7% and rounds to 67, and 5/4 is 125%, which is
        // capped to 100.
        assertEquals(33, 1.percentage(3))
        assertEquals(67, 2.percentage(3))
        assertEquals(100, 5.percentage(4))
    }

    @Test
    fun numbersAreFormattedForTheLanguageAndTextIsKept() {
        // A numeric string gets English grouping and keeps its fraction, while non-numeric text
        // comes back unchanged.
        assertEquals("1,234.5", "1234.5".locale("en"))
        assertEquals("abc", "abc".locale("en"))
        assertEquals("1,234,567", 1234567.withLocale("en"))
        assertEquals("50%", "50".preparePercentageLocal("en"))
        // Arabic formatting uses the Arabic percent sign instead of "%".
        assertEquals("50٪", "50".preparePercentageLocal("ar"))
    }

    @Test
    fun lastCharacterIsDroppedOrReplaced() {
        assertEquals("ab", "abc".removeLast())
        assertEquals("ab%", "abc".replaceLast("%"))
    }

    @Test
    fun colorIsWrittenAsRgbHexWithoutAlpha() {
        // The alpha byte FF is dropped, and 10 is zero-padded to six hex digits.
        assertEquals("#102030", 0xFF102030.toInt().convertColor())
        assertEquals("#00000A", 10.convertColor())
    }

    @Test
    fun onlyOneMapsToTrueAndBackAndImageHeightKeepsTheRatio() {
        // Only 1 maps to true, so other non-zero values such as 2 give false.
        assertTrue(1.toBoolean())
        assertFalse(2.toBoolean())
        assertEquals(1, true.toInt())
        assertEquals(0, false.toInt())
        // The ratio 300/400 applied to 200 gives 150.
        assertEquals(150, 200.getCurrentImageHeight(400.0, 300.0))
    }

    @Test
    fun encryptGivesSingleLineBase64ThatTheSameKeyAndIvDecrypt() {
        // Both strings are 16 ASCII bytes, which is the AES-128 key length and the AES block size
        // CBC needs for its IV.
        val iv = "0123456789abcdef"
        val key = "fedcba9876543210"
        val encrypted = "a long password that spans several cipher blocks"
            .encrypt(iv, key, "AES", "AES/CBC/PKCS5Padding")

        // The plaintext spans several blocks, so the output is long enough for any line wrapping
        // to show, and the basic java.util decoder below rejects line breaks.
        assertFalse(encrypted.contains('\n'))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        assertEquals(
            "a long password that spans several cipher blocks",
            String(cipher.doFinal(Base64.getDecoder().decode(encrypted)))
        )
    }

    @Test
    fun encryptWithEcbUsesTripleDesKeyMadeFromTheMd5OfTheKey() {
        val encrypted = "secret text".encryptWithECB("my key")

        val md5 = MessageDigest.getInstance("MD5").digest("my key".toByteArray())
        // The 16-byte MD5 digest is padded to 24 bytes by copying its first 8 bytes to positions
        // 16–23, giving a DESede key in the K1,K2,K1 layout.
        val keyBytes = md5.copyOf(24).also { System.arraycopy(md5, 0, it, 16, 8) }
        val cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "DESede"))
        // The MIME decoder tolerates line breaks, so unlike encrypt, this helper's Base64 may be
        // wrapped.
        assertEquals("secret text", String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted))))
    }

    @Test
    fun jsonRoundTripAndNullJsonGivesNull() {
        // The same JSON is parsed back by both toObject and fromJSON.
        val json = Point(1, 2).toStringData()
        assertEquals(Point(1, 2), json.toObject<Point>())
        assertEquals(Point(1, 2), json.fromJSON<Point>())
        // fromJSON on a null receiver yields null instead of throwing.
        assertNull((null as String?).fromJSON<Point>())
    }

    /**
     * A data class gives value equality, so the round trip is compared field by field.
     */
    private data class Point(val x: Int, val y: Int)
}
