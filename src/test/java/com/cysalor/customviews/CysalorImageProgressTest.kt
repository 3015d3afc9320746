/*
 * Checks a CysalorImageProgress view created from styled attributes. It covers the circle's max
 * and progress, the percentage label, and the swap between a pending indicator and the image
 * group. It also covers loading an image from a URL into a colour image and a grey copy. Max and
 * progress are read back from the state the grey image saves. JUnit builds a new instance for each
 * test, so every test starts from max 50 and progress 20.
 */
package com.cysalor.customviews

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config

/**
 * Native graphics mode gives bitmaps real pixel data, which the PNG encoding, the decoding of the
 * download and the getPixel checks rely on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CysalorImageProgressTest {

    /**
     * The view is inflated under a Material Components light theme wrapped around the test
     * application.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light
    )
    /**
     * Attribute values are given as strings; the first test expects them back as max 50 and
     * progress 20.
     */
    private val view = CysalorImageProgress(
        context,
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.circle_max, "50")
            .addAttribute(R.attr.circle_progress, "20")
            .build()
    )

    /** max and progress of the grey image, as it saves them. */
    private fun circle(): Pair<Int, Int> {
        val states = SparseArray<Parcelable>()
        // saveHierarchyState makes each view with an id put its saved state into the array under
        // that id, so max and progress can be read without a getter.
        view.saveHierarchyState(states)
        // The cast fails the test if the grey image saves nothing or saves something other than a
        // Bundle.
        val state = states[R.id.iv_inactive] as Bundle
        return state.getInt("max") to state.getInt("progress")
    }

    /**
     * Gives null when the image has no drawable, which the unreachable-URL test expects; a
     * drawable that is not a BitmapDrawable fails the cast instead.
     */
    private fun bitmapOf(id: Int) = (view.findViewById<ImageView>(id).drawable as BitmapDrawable?)?.bitmap

    @Test
    fun progressStartsFromTheAttributesAndFollowsSetProgress() {
        assertEquals(50 to 20, circle())

        // The label is passed separately and shown as given; 30 of 50 is 60%, but the view is not
        // asked to compute that.
        view.setProgress(30, "60%")

        assertEquals(50 to 30, circle())
        assertEquals("60%", view.findViewById<TextView>(R.id.tv_percentage).text.toString())
    }

    @Test
    fun pendingIndicatorReplacesTheImages() {
        // True shows the pending indicator and hides the whole image group; false restores both.
        view.toggleShowBindingIndicator(true)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.pb_pending_indicator).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.group).visibility)

        view.toggleShowBindingIndicator(false)
        assertEquals(View.GONE, view.findViewById<View>(R.id.pb_pending_indicator).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.group).visibility)
    }

    @Test
    fun imageFromUrlIsShownInColourAndAsItsGreyCopy() {
        val red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The 4 by 4 solid red bitmap becomes PNG bytes for the response body.
        val png = ByteArrayOutputStream().also { red.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // use shuts the server down on leaving the block, so the download has to finish inside it.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(Buffer().write(png)))

            // runBlocking returns only once the suspending setImage has finished, so both images
            // are set before the assertions run.
            runBlocking { view.setImage(server.url("/course.png").toString()) }
        }

        assertEquals(Color.RED, bitmapOf(R.id.iv_active)!!.getPixel(1, 1))
        val grey = bitmapOf(R.id.iv_inactive)!!.getPixel(1, 1)
        // Grey means equal channels: red, listed twice, must match green and blue.
        assertEquals(listOf(Color.red(grey), Color.red(grey)), listOf(Color.green(grey), Color.blue(grey)))
    }

    @Test
    fun unreachableImageLeavesTheImagesEmpty() {
        // Starting and then shutting down the server yields a local URL with nothing listening, so
        // the request fails to connect.
        val server = MockWebServer().apply { start() }
        val url = server.url("/course.png").toString()
        server.shutdown()

        // A failed download must not escape setImage, or runBlocking would rethrow it.
        runBlocking { view.setImage(url) }

        assertNull(bitmapOf(R.id.iv_active))
    }
}
