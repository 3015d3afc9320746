/*
 * Robolectric tests of Glide-backed image loading extensions on ImageView and Context, run with
 * native graphics so bitmaps really encode and decode. Each test starts a load and polls with
 * awaitUntil until a drawable or callback result appears, then compares sizes as "WxH" strings.
 * The 40x20 PNG on disk lets a 20x10 request show the result is resized, and a path that is never
 * written gives the null result. Glide is torn down after each test so its state does not carry
 * into the next one.
 */
package com.cysalor.image.extension

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageViewExtensionTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh view and a freshly
     * written image file.
     */
    private val imageView = ImageView(context)

    /** A 40x20 PNG on disk. */
    private val imageFile = File(context.cacheDir, "image.png").apply {
        // PNG at quality 100 is lossless, so the decoded image keeps the 40x20 size the assertions
        // expect.
        outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    /**
     * Only a path; nothing writes this file, so loads from it fail.
     */
    private val missingFile = File(context.cacheDir, "missing.png").path

    /**
     * Glide keeps process-wide state, which would otherwise leak requests and caches between
     * tests.
     */
    @After
    fun tearDown() = Glide.tearDown()

    /** Glide decodes on its own threads and reports back on them or on the main thread. */
    private fun awaitUntil(done: () -> Boolean) {
        // Ten-second deadline; past it, check throws with the message below and the test fails
        // instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Glide did not finish" }
            // Runs callbacks Glide posted to the main looper, which Robolectric does not run by
            // itself.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives Glide's worker threads time to progress between checks.
            Thread.sleep(10)
        }
    }

    /**
     * Null stays null, so a failed load shows up as a null entry in the results.
     */
    private fun size(bitmap: Bitmap?) = bitmap?.let { "${it.width}x${it.height}" }

    @Test
    fun withoutListenerTheViewShowsThePlaceholderThenTheImage() {
        // The placeholder is a color resource, so the view shows a ColorDrawable at once, before
        // decoding finishes.
        imageView.loadImage(Uri.fromFile(imageFile), placeholder = android.R.color.black)
        assertTrue(imageView.drawable is ColorDrawable)

        awaitUntil { imageView.drawable is BitmapDrawable }
        assertEquals("40x20", size((imageView.drawable as BitmapDrawable).bitmap))
    }

    @Test
    fun withListenerTheBitmapOrNullGoesToTheListenerNotTheView() {
        val results = mutableListOf<String?>()
        // Two loads on one view, each with a listener. The sizes are compared as a set because the
        // finishing order of the two loads is not fixed.
        imageView.loadImage(imageFile.path, width = 20, height = 10, listener = { results += size(it) })
        imageView.loadImage(missingFile, listener = { results += size(it) })

        awaitUntil { results.size == 2 }
        assertEquals(setOf("20x10", null), results.toSet())
        // With a listener, the result goes only to the callback, so the view never gets a
        // drawable.
        assertNull(imageView.drawable)
    }

    @Test
    fun loadBitmapPostsTheBitmapOrNullOnTheMainThread() {
        val results = mutableListOf<String?>()
        val threads = mutableSetOf<Thread>()
        context.loadBitmap(imageFile.path, 20, 10) { threads += Thread.currentThread(); results += size(it) }
        context.loadBitmap(missingFile) { threads += Thread.currentThread(); results += size(it) }

        awaitUntil { results.size == 2 }
        assertEquals(setOf("20x10", null), results.toSet())
        // single() also proves that both callbacks, the success and the failure, ran on the same
        // thread.
        assertSame(Looper.getMainLooper().thread, threads.single())
    }

    @Test
    fun bitmapTransformationHandsTheTransformedBitmapToTheListener() {
        val source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        var result: Bitmap? = null
        // CenterCrop to 10x10 scales the 40x20 source by max(10/40, 10/20) = 0.5 to 20x10, then
        // keeps the middle 10x10.
        imageView.bitmapTransformation(source, CenterCrop(), { result = it }, width = 10, height = 10)

        awaitUntil { result != null }
        assertEquals("10x10", size(result))
        // The source is uniformly red, so any pixel of the crop, such as (5, 5), must be red.
        assertEquals(Color.RED, result!!.getPixel(5, 5))
    }
}
