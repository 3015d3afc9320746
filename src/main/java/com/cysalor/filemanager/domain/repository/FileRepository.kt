package com.cysalor.filemanager.domain.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.File

interface FileRepository {

    fun copyAssets(): Completable

    fun deleteAllFiles(): Completable

    /**
     *  Delete dir by absolute path with its content.
     */
    fun deleteDir(dirName: String): Completable

    /**
     * Takes a directory path; compare deleteDir, which also removes the directory itself.
     */
    fun deleteFilesFromDir(dirPath: String): Completable

    /**
     *  Create file if not exist and return its file path if created or already exist
     *  provide:
     *  @param deleteDirIfExist: if true : Will delete dire with all files in it
     *  @param dirName:    if empty : nothing will be deleted,
     *  @param deleteFileIfExist:  if true : Will delete dire with all files in it if exist and create it
     *  @param isExternal: if true : will create/get file and dir from internal storage
     */
    fun createFile(
        fileName: String,
        deleteDirIfExist: Boolean,
        dirName: String? = null,
        deleteFileIfExist: Boolean = false,
        isExternal: Boolean = false
    ): Single<File>

    fun saveToFile(
        fileName: String,
        filePath: String,
        content: String,
        version: Int
    ): Single<String>

    /**
     * Looked up by key, not by the file name and path pair used by getFileContent.
     */
    fun getFileVersion(key:String): Single<Int>
    fun getFileContent(fileName: String, filePath: String): Single<String>
    /**
     * Two overloads with the same effect: one by path string, one by File.
     */
    fun deleteFile(filePath: String): Completable
    fun deleteFile(file: File): Completable
}
