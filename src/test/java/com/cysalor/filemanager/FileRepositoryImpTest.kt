/*
 * Exercises FileRepositoryImp over a FileManagerDS and shared preferences on Robolectric's file
 * system. One test covers where createFile places a file and what it deletes first. Another covers
 * deleting single files, one folder and the whole Cysalor folder. The last covers saving, reading
 * and versioning web-render files and refreshing copied assets. Assertions made straight after
 * test() expect results to be ready when subscribing returns.
 */
package com.cysalor.filemanager

import android.content.Context
import com.cysalor.filemanager.data.repository.FileRepositoryImp
import com.cysalor.filemanager.data.source.FileManagerDS
import java.io.File
import java.io.FileNotFoundException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileRepositoryImpTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val repository = FileRepositoryImp(
        FileManagerDS(context),
        context.getSharedPreferences("files", Context.MODE_PRIVATE)
    )
    /**
     * createFile, deleteDir and deleteAllFiles work under this folder in filesDir.
     */
    private val study = File(context.filesDir, "Cysalor")
    /**
     * getDir creates the directory if missing; saveToFile, getFileContent and copyAssets work
     * under it.
     */
    private val webRender = context.getDir("web_render_assets", Context.MODE_PRIVATE)

    @Test
    fun createFileGivesAPathInAPreparedDirAndClearsWhatIsAsked() {
        // A slash in the name becomes a dash, and the file goes in the named subfolder of the
        // Cysalor folder.
        val file = repository.createFile("units/1.zip", deleteDirIfExist = false, dirName = "exams").blockingGet()
        assertEquals(File(study, "exams/units-1.zip"), file)
        assertTrue(file.parentFile!!.isDirectory)
        // Without a dirName the file goes directly in the Cysalor folder.
        assertEquals(File(study, "a.zip"), repository.createFile("a.zip", false).blockingGet())
        assertEquals(
            File(context.getExternalFilesDir(null), "exams/a.zip"),
            repository.createFile("a.zip", false, "exams", isExternal = true).blockingGet()
        )

        file.writeText("old")
        val sibling = File(file.parentFile, "2.zip").apply { writeText("keep") }
        // Without delete flags an existing file is left alone.
        repository.createFile("units/1.zip", false, "exams").blockingGet()
        assertTrue(file.exists())
        // deleteFileIfExist removes only the file, not its siblings.
        repository.createFile("units/1.zip", false, "exams", deleteFileIfExist = true).blockingGet()
        assertFalse(file.exists())
        assertTrue(sibling.exists())
        // deleteDirIfExist clears the whole folder, sibling included.
        repository.createFile("units/1.zip", deleteDirIfExist = true, dirName = "exams").blockingGet()
        assertFalse(sibling.exists())
    }

    @Test
    fun deletesFilesDirsAndTheWholeStudyFolder() {
        val exams = File(study, "exams").apply { mkdirs() }
        val units = File(study, "units").apply { mkdirs() }
        val a = File(units, "a").apply { writeText("a") }
        val b = File(units, "b").apply { writeText("b") }
        File(exams, "e").writeText("e")

        // deleteFile accepts either a path string or a File.
        repository.deleteFile(a.path).blockingAwait()
        repository.deleteFile(b).blockingAwait()
        assertFalse(a.exists() || b.exists())
        // The folder name is resolved inside the Cysalor folder, and only that folder goes.
        repository.deleteDir("exams").blockingAwait()
        assertFalse(exams.exists())
        assertTrue(units.exists())
        // deleteAllFiles removes the Cysalor folder itself.
        repository.deleteAllFiles().blockingAwait()
        assertFalse(study.exists())
    }

    @Test
    fun webRenderFilesKeepTheirVersionAndAssetsAreRefreshedOncePerVersion() {
        // Returns the absolute path of the saved file; 3 is the version stored for it.
        val path = repository.saveToFile("q.js", "course/1", "first", 3).blockingGet()
        assertEquals(File(webRender, "course/1/q.js").absolutePath, path)
        // Saving again overwrites the content and the version.
        repository.saveToFile("q.js", "course/1", "second", 4).blockingGet()
        repository.getFileContent("q.js", "course/1").test().assertValue("second")
        // The version is looked up by file name alone, and an unknown name gives 0.
        repository.getFileVersion("q.js").test().assertValue(4)
        repository.getFileVersion("other.js").test().assertValue(0)
        // Deleting "course" also removes the nested course/1 folder.
        repository.deleteFilesFromDir("course").blockingAwait()
        // Reading a file that is gone fails with FileNotFoundException.
        repository.getFileContent("q.js", "course/1").test().assertError(FileNotFoundException::class.java)

        val stale = File(webRender, "content/old.js").apply { parentFile!!.mkdirs(); writeText("old") }
        // The first copyAssets clears the stale file under content.
        repository.copyAssets().blockingAwait()
        assertFalse(stale.exists())
        stale.apply { parentFile!!.mkdirs(); writeText("kept") }
        // A second call does not repeat the refresh, so the rewritten file stays.
        repository.copyAssets().blockingAwait()
        assertTrue(stale.exists())
    }
}
