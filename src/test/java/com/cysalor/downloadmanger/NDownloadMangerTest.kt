/*
 * Tests NDownloadManger end to end against a local MockWebServer, with RxJava's io and new-thread
 * schedulers and WorkManager's executors made synchronous so downloads run on the test thread.
 * WorkManager's internal tasks are held in a queue and run only by runWork(), so a test starts
 * items, drains the queue and then inspects the recorded HTTP requests, the written files and the
 * DownloadEvents posted on RxDownloadMangerBus. The server answers every request from one fixed
 * byte array, starting at the Range offset it was asked for, or with a bare status code when a
 * test sets one.
 */
package com.cysalor.downloadmanger

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.cysalor.downloadmanger.IDownloadManger.Status
import com.cysalor.downloadmanger.downloaders.CustomSerialDownloader
import com.cysalor.downloadmanger.downloaders.DefaultDownloader
import com.cysalor.downloadmanger.downloaders.SerialDownloader
import com.cysalor.downloadmanger.handlers.DownloadItemWork
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.downloadmanger.models.HeaderPair
import com.cysalor.downloadmanger.utils.RxDownloadMangerBus
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NDownloadMangerTest {

    /**
     * Each item's file is written under this context's filesDir, which is also the itemId the
     * tests look events up by.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Written by the server's dispatcher thread and read by the test, hence a concurrent list.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * 65536 bytes whose value depends on the position, so a body written at the wrong offset fails
     * the contentEquals checks.
     */
    private val content = ByteArray(64 * 1024) { (it % 251).toByte() }
    /**
     * Zero serves content normally; any other value is returned as the bare response code for
     * every request.
     */
    private var status = 0
    private var ignoreRange = false
    // WorkManager's own tasks wait here until runWork(), as they would on its background thread
    private val tasks = ArrayDeque<Runnable>()

    @Before
    fun setUp() {
        // Trampoline runs scheduled work immediately on the calling thread, so bus events arrive
        // while start() and runWork() are still on the stack.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
        // Workers run synchronously, while WorkManager's own task executor only enqueues into
        // tasks until runWork() drains them.
        val configuration = Configuration.Builder()
            .setExecutor(SynchronousExecutor())
            .setTaskExecutor { tasks.addLast(it) }
            .build()
        // Installs this instance as the process-wide WorkManager, so the downloaders pick it up
        // instead of an uninitialized default.
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true)
        )
        // serves [content] from the requested Range start (the whole of it when [ignoreRange]), or [status] when set
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                if (status != 0) return MockResponse().setResponseCode(status)
                // "bytes=1000-" becomes 1000; a request without a Range header throws here unless
                // ignoreRange is set.
                val from = if (ignoreRange) 0 else request.getHeader("Range")!!.removePrefix("bytes=").removeSuffix("-").toInt()
                // A body from offset 0 answers 200 and a later offset answers 206, each carrying
                // only the remaining content.size - from bytes.
                return MockResponse().setResponseCode(if (from == 0) 200 else 206)
                    .setBody(Buffer().write(content, from, content.size - from))
            }
        }
        // Port 0 lets the OS choose a free port, which server.url() then reports.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Undoes the scheduler handlers and the WorkManager delegate so no test inherits another's
        // synchronous setup.
        RxJavaPlugins.reset()
        WorkManagerImpl.setDelegate(null)
    }

    private fun runWork() {
        // Idling the main looper can post callbacks that enqueue more WorkManager tasks, so the
        // loop repeats until both are quiet.
        do {
            while (tasks.isNotEmpty()) tasks.removeFirst().run()
            shadowOf(Looper.getMainLooper()).idle()
        } while (tasks.isNotEmpty())
    }

    /**
     * The destination path is filesDir/name, matching the URL path /name the server records.
     */
    private fun request(name: String, headers: List<HeaderPair>? = null, postBody: String? = null) =
        DownloadRequest(server.url("/$name").toString(), File(context.filesDir, name).path, headers, postBody = postBody)

    private fun manager(networkType: NetworkType = NetworkType.NOT_REQUIRED) =
        NDownloadManger(context, DefaultDownloader(context, networkType))

    /**
     * Pairs each event's status with its percentage, so a whole event history compares as a list.
     */
    private fun List<DownloadEvent>.statuses() = map { it.status to it.progressPercentage }

    @Test
    fun downloadResumesFromExistingLengthWithRequestHeadersAndIsNotRepeatedOnceFinished() {
        val manager = manager()
        // The first 1000 bytes are already on disk, so the download should ask only for the rest.
        val file = File(context.filesDir, "book").apply { writeBytes(content.copyOf(1000)) }
        // Subscribed before start() so the initial NA event and every later event are captured.
        val events = manager.getObservableItem(file.path).test()

        manager.start(request("book", listOf(HeaderPair("Authorization", "Bearer t1")))).test().assertValue(file.path)
        runWork()

        val recorded = requests.single()
        assertEquals("GET", recorded.method)
        assertEquals("bytes=1000-", recorded.getHeader("Range"))
        assertEquals("Bearer t1", recorded.getHeader("Authorization"))
        assertTrue(file.readBytes().contentEquals(content))
        val statuses = events.values().statuses()
        assertEquals(listOf(Status.NA to 0, Status.PENDING to 0, Status.DOWNLOADING to 0), statuses.take(3))
        // 1000 * 100 / 65536 is about 1.5, reported as 1.
        assertEquals(Status.DOWNLOADING to 1, statuses[3]) // 1000 of 65536 bytes already there
        assertEquals(listOf(Status.DOWNLOADING to 100, Status.FINISHED to 100), statuses.takeLast(2))
        val progress = statuses.drop(3).dropLast(1).map { it.second }
        // A list equal to its own sorted, de-duplicated form rises strictly, so no percentage
        // repeats or goes backwards.
        assertEquals(progress.sorted().distinct(), progress)

        // The file is already complete, so this start finishes without contacting the server; the
        // request count stays at one.
        manager.start(request("book")).test().assertValue(file.path)
        runWork()
        assertEquals(1, requests.size)
        manager.getObservableItem(file.path).test().assertValueAt(0) { it.status == Status.FINISHED }
    }

    @Test
    fun aServerThatIgnoresTheRangeSendsTheWholeFileWhichReplacesThePartialOne() {
        ignoreRange = true
        val file = File(context.filesDir, "map").apply { writeBytes(content.copyOf(1000)) }

        // The server returns the whole 65536 bytes with 200 despite the Range request; writing it
        // after the 1000 existing bytes would leave 66536 bytes and fail the content check.
        manager().start(request("map")).test().assertValue(file.path)
        runWork()

        assertEquals("bytes=1000-", requests.single().getHeader("Range"))
        assertTrue(file.readBytes().contentEquals(content))
    }

    @Test
    fun forceStopKeepsPartialFileAndNextStartRequestsTheRest() {
        val manager = manager()
        val item = request("video")
        val events = manager.getObservableItem(item.itemID).test()
        // Runs synchronously inside the download loop, so the stop lands in the middle of the
        // transfer once the first positive progress is posted.
        val stopper = RxDownloadMangerBus.observeDownloads()
            .filter { it.status == Status.DOWNLOADING && it.progressPercentage > 0 }
            .take(1)
            .subscribe { manager.stop(it.itemId) }

        manager.start(item)
        runWork()
        stopper.dispose()

        val partial = File(item.itemPath).length()
        // Some bytes arrived but not all, and the file was kept after the stop.
        assertTrue(partial in 1 until content.size)
        assertEquals(Status.STOPPED, events.values().last().status)

        manager.start(request("video"))
        runWork()
        // The resumed request starts exactly at the length that was kept on disk.
        assertEquals(listOf("bytes=0-", "bytes=$partial-"), requests.map { it.getHeader("Range") })
        assertEquals(Status.FINISHED to 100, events.values().statuses().last())
        assertTrue(File(item.itemPath).readBytes().contentEquals(content))
    }

    @Test
    fun rangeNotSatisfiableMeansCompleteOnlyForAPartialFile() {
        val manager = manager()
        val events = RxDownloadMangerBus.observeDownloads().test()
        // Every request gets 416: the full "done" file is treated as complete, while "empty", with
        // no file on disk, fails.
        status = 416
        File(context.filesDir, "done").writeBytes(content)
        manager.start(request("done"))
        manager.start(request("empty"))
        runWork()

        val last = events.values().groupBy { it.itemId }.mapValues { it.value.last().status to it.value.last().progressPercentage }
        assertEquals(Status.FINISHED to 100, last[File(context.filesDir, "done").path])
        assertEquals(Status.FAILED, last[File(context.filesDir, "empty").path]!!.first)
        assertTrue(File(context.filesDir, "done").readBytes().contentEquals(content))
    }

    @Test
    fun httpErrorsAndConnectionFailuresPostFailed() {
        val manager = manager()
        val events = RxDownloadMangerBus.observeDownloads().test()
        status = 404
        val post = request("form", postBody = "id=7")
        // Port 1 refuses the connection, so this item never reaches the server and requests holds
        // only the POST.
        val unreachable = DownloadRequest("http://127.0.0.1:1/file", File(context.filesDir, "lost").path)
        manager.start(post)
        manager.start(unreachable)
        runWork()

        val recorded = requests.single()
        assertEquals("POST", recorded.method)
        assertEquals("id=7", recorded.body.readUtf8())
        assertEquals("bytes=0-", recorded.getHeader("Range"))
        // No headers were passed, so none beyond the Range are added.
        assertNull(recorded.getHeader("Authorization"))
        val last = events.values().groupBy { it.itemId }.mapValues { it.value.last().status }
        assertEquals(mapOf(post.itemID to Status.FAILED, unreachable.itemID to Status.FAILED), last)
    }

    @Test
    fun serialDownloaderRunsOneItemAfterAnother() {
        // Names carry the downloader's class name so the two runs use distinct files and URLs.
        fun events(downloader: DefaultDownloader): List<String> {
            val manager = NDownloadManger(context, downloader)
            val observer = RxDownloadMangerBus.observeDownloads().test()
            val names = listOf("a", "b", "c").map { downloader.javaClass.simpleName + it }
            names.forEach { manager.start(request(it)) }
            runWork()
            observer.dispose()
            assertEquals(names.map { "/$it" }, requests.takeLast(3).map { it.path })
            // QUEUED events are dropped so only each item's processing events remain; their order
            // is compared below.
            return observer.values().filter { it.status != Status.QUEUED }.map { File(it.itemId).name }
        }

        // serially, each item's events end before the next item's begin
        val serial = events(SerialDownloader(context, NetworkType.NOT_REQUIRED))
        // Sorted by name equals the actual order only if all of a's events come before b's, and
        // all of b's before c's.
        assertEquals(serial.sorted(), serial)
        val parallel = events(DefaultDownloader(context, NetworkType.NOT_REQUIRED))
        // The default downloader interleaves the three items' events, so the order is not sorted.
        assertNotEquals(parallel.sorted(), parallel)
    }

    @Test
    fun queuedItemsCannotBeStopped() {
        val serial = NDownloadManger(context, SerialDownloader(context, NetworkType.NOT_REQUIRED))
        val item = request("queued")
        serial.start(item)
        // Before runWork() the item is still queued, and stopping it throws.
        assertThrows(IllegalStateException::class.java) { serial.stop(item.itemID) }
        runWork()
        // After the work has run the item is no longer queued, so stop() returns without throwing.
        serial.stop(item.itemID)

        val custom = NDownloadManger(context, CustomSerialDownloader(context))
        val events = RxDownloadMangerBus.observeDownloads().test()
        custom.start(request("held"))
        assertEquals(1, events.values().count { it.status == Status.QUEUED }) // queued once, on its own queue only
        val error = assertThrows(IllegalStateException::class.java) { custom.stop(request("held").itemID) }
        assertEquals("can't stop queued item", error.message)
    }

    @Test
    fun stopAllStopsCachedItemsAndRemoveForgetsThem() {
        val manager = manager()
        // Seeds the manager's cache directly with one item in each state at 40%, without any
        // download running.
        val (pending, downloading, finished) = listOf(Status.PENDING, Status.DOWNLOADING, Status.FINISHED)
            .map { DownloadEvent(it.name, it, 40, "/files/${it.name}") }
            .onEach { NDownloadManger.updateTaskCache(it, context) }
        val events = RxDownloadMangerBus.observeDownloads().test()
        val commands = RxDownloadMangerBus.observeCommands().test()

        manager.stopAll()

        // A pending item is stopped by posting a STOPPED event; the downloading one gets a
        // FORCE_STOP command on the command bus instead, and the finished one gets nothing.
        events.assertValue(pending.copy(status = Status.STOPPED))
        commands.assertValue(DownloadItemWork.Command(DownloadItemWork.Command.CommandType.FORCE_STOP, downloading.itemId))
        manager.getObservableItem(pending.itemId).test().assertValueAt(0, pending.copy(status = Status.STOPPED))
        manager.getObservableItem(finished.itemId).test().assertValueAt(0, finished)

        manager.remove(finished.itemId)
        // Once removed, the cache no longer knows the item and it reads as NA.
        manager.getObservableItem(finished.itemId).test().assertValueAt(0) { it.status == Status.NA }
        manager.removeAll()
        // removeAll empties the cache, so the all-items stream emits no value.
        manager.getAllObservableItems().test().assertNoValues()
    }
}
