/*
 * Computes and creates the app's storage layout. init fixes the internal files, cache and optional
 * external Share roots, and each per-user getter appends a fixed subfolder to
 * filesDir/UserHome/<userId>/. initUserDirs then creates those folders through createDirectory.
 * The delete helpers empty or remove directory trees, and two diagnostics read this process's
 * /proc entries. All path state lives in lateinit fields of this singleton, so init must run
 * first, and a getter called earlier throws.
 */
package com.module.utils

import android.app.Application
import android.os.Environment
import android.os.Process
import android.system.Os
import android.text.TextUtils
import android.util.Log
import logging.AppLog
import java.io.File
import java.io.FileFilter
import java.io.RandomAccessFile
import java.util.Date

object FileUtils {

    private const val TAG = "FileUtils"

    /**
     * Set by init; when true, both share getters return SHARE_PATH instead of an internal folder.
     */
    private var useExternalShare = false

    /**
     * Path strings here end with a separator, so subfolder names are appended directly.
     */
    private lateinit var DATA_FILE_PATH: String

    private lateinit var CACHE_FILE_PATH: String

    /**
     * Root for every per-user folder; getUserDir appends the user id to it.
     */
    private lateinit var USER_HOME_PATH: String

    /**
     * Assigned only when external storage is usable, so it is read only behind useExternalShare.
     */
    private lateinit var SHARE_PATH: String

    private fun initSharePath(application: Application) {
        useExternalShare = isExternalStorageAvailable(application)
        if (useExternalShare) {
            SHARE_PATH =
                application.externalCacheDir!!.absolutePath + File.separator + "Share" + File.separator
        }
    }

    /**
     * Needs the external medium mounted and a non-null externalCacheDir with a non-empty path; any
     * failed check keeps sharing internal.
     */
    private fun isExternalStorageAvailable(application: Application): Boolean =
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            false
        } else if (application.externalCacheDir == null) {
            false
        } else {
            !TextUtils.isEmpty(application.externalCacheDir!!.absolutePath)
        }

    fun getP2PDevVideoCoversPath(userId: String): String =
        getUserDir(userId) + "P2PDevVideoCovers" + File.separator

    fun getP2PDevVideosPath(userId: String): String =
        getUserDir(userId) + "P2PDevVideos" + File.separator

    fun getPanoramaPath(userId: String): String =
        getUserDir(userId) + "Panorama" + File.separator

    /**
     * With external storage the userId is ignored and all users share one folder; otherwise it is
     * UserHome/<userId>/Share/.
     */
    fun getSharePath(userId: String): String =
        if (useExternalShare) SHARE_PATH else getUserDir(userId) + "Share" + File.separator

    fun getTmpDeviceCoversPath(userId: String): String =
        getUserDir(userId) + "TmpDeviceCovers" + File.separator

    fun getVideoCoversPath(userId: String): String =
        getUserDir(userId) + "VideoCovers" + File.separator

    fun getVideosPath(userId: String): String =
        getUserDir(userId) + "Videos" + File.separator

    fun init(app: Application) {
        Log.i(TAG, "init")

        DATA_FILE_PATH = app.filesDir.absolutePath + File.separator
        CACHE_FILE_PATH = app.cacheDir.absolutePath + File.separator
        // Must follow the files and cache assignments only by convention; the share decision
        // depends on nothing set above it.
        initSharePath(app)

        USER_HOME_PATH = DATA_FILE_PATH + "UserHome" + File.separator

        // Only the UserHome root is created here; per-user folders wait for initUserDirs.
        createDirectory(USER_HOME_PATH)
    }

    /**
     * Creates every per-user folder once a user id is known. Results are not checked, so a failed
     * mkdirs goes unnoticed. mkdirs also builds missing parents, e.g. DoorbellCover/Top/ creates
     * DoorbellCover/.
     */
    fun initUserDirs(userId: String) {
        Log.i(TAG, "initUserHomePath, userId: $userId")
        createDirectory(getUserDir(userId))
        createDirectory(getRoomPath(userId))
        createDirectory(getImagesPath(userId))
        createDirectory(getVideosPath(userId))
        createDirectory(getVideoCoversPath(userId))
        createDirectory(getDeviceCoversPath(userId))
        createDirectory(getTmpDeviceCoversPath(userId))
        createDirectory(getPanoramaPath(userId))
        createDirectory(getSharePath(userId))
        createDirectory(getFeedbackPath(userId))
        createDirectory(getDoorbellCoverPath(userId))
        createDirectory(getDoorbellCoverTopPath(userId))
        createDirectory(getDoorbellCoverBottomPath(userId))
        createDirectory(getDevicePlaybackCoversPath(userId))
        createDirectory(getDoorbellPlaybackCoverPath(userId))
        createDirectory(getDoorbellPlaybackCoverTopPath(userId))
        createDirectory(getDoorbellPlaybackCoverBottomPath(userId))

        //P2P
        createDirectory(getP2PDevImagesPath(userId))
        createDirectory(getP2PDevVideosPath(userId))
        createDirectory(getP2PDevVideoCoversPath(userId))
        createDirectory(getP2PDeviceCoversPath(userId))
    }

    /**
     * Gives null for a null dir, true if the directory exists or was created, and false if the
     * path is a plain file or creation fails.
     */
    fun createDirectory(dir: File?): Boolean? {
        return dir?.let {
            if (it.exists()) {
                it.isDirectory
            } else {
                it.mkdirs()
            }
        }
    }

    /**
     * An empty path becomes null through toFileOrNull, so the result is null, not false.
     */
    fun createDirectory(dirPath: String): Boolean? {
        return createDirectory(toFileOrNull(dirPath))
    }

    private fun acceptAll(file: File): Boolean {
        return true
    }

    /**
     * Uses an accept-all filter, so every child is removed while the directory itself stays.
     */
    fun deleteRecursively(fileOrDirectory: File?): Boolean {
        return deleteRecursively(fileOrDirectory, { acceptAll(it) })
    }

    /**
     * Empties a directory selectively. Only its direct children are tested against the filter, and
     * an accepted subdirectory is removed whole by deleteFileTree, with no filtering inside it.
     * The directory passed in is never deleted.
     */
    fun deleteRecursively(
        fileOrDirectory: File?,
        filter: FileFilter?,
    ): Boolean {
        // A null file or filter gives false, a missing target counts as done and gives true, and a
        // plain file gives false.
        if (fileOrDirectory != null && filter != null) {
            if (!fileOrDirectory.exists()) {
                return true
            } else if (!fileOrDirectory.isDirectory) {
                return false
            } else {
                val children = fileOrDirectory.listFiles()
                if (children != null && children.isNotEmpty()) {
                    val entries = children
                    val count = children.size
                    for (index in 0 until count) {
                        val file = entries[index]
                        // The first failed delete returns false at once, and entries removed
                        // before it stay removed.
                        if (filter.accept(file)) {
                            if (file.isFile) {
                                if (!file.delete()) {
                                    return false
                                }
                            } else if (file.isDirectory && !deleteFileTree(file)) {
                                return false
                            }
                        }
                    }
                }
                // Also reached when listFiles gives null or nothing, so an unreadable or empty
                // directory reports success.
                return true
            }
        } else {
            return false
        }
    }

    /**
     * Deletes depth-first: files and subtrees first, then the directory once it is empty. A
     * plain-file argument returns false without deleting it.
     */
    private fun deleteFileTree(fileOrDirectory: File?): Boolean {
        if (fileOrDirectory == null) {
            return false
        } else if (!fileOrDirectory.exists()) {
            return true
        } else if (!fileOrDirectory.isDirectory) {
            return false
        } else {
            val children = fileOrDirectory.listFiles()
            // A null listing is treated like an empty one, so only the directory delete decides
            // the result.
            if (children == null || children.size == 0) {
                return fileOrDirectory.delete()
            } else {
                val entries = children
                val count = children.size
                for (index in 0 until count) {
                    val entry = entries[index]
                    if (entry.isFile) {
                        if (!entry.delete()) {
                            return false
                        }
                    } else if (entry.isDirectory && !deleteFileTree(entry)) {
                        return false
                    }
                }
                return fileOrDirectory.delete()
            }
        }
    }

    /**
     * Lists this process's open descriptors from /proc/self/fd, one line each with modification
     * time, descriptor number, link target and canonical path. An unreadable directory gives an
     * empty list.
     */
    fun listOpenFileDescriptors(): List<String> {
        val items = mutableListOf<String>()
        val basePath = File("/proc/self/fd")
        var path: String = ""
        basePath.listFiles()?.forEach {
            val moment = Date(it.lastModified())
            // A link that cannot be read gets an empty target instead of ending the listing.
            try {
                path = Os.readlink(it.path)
            } catch (e: Exception) {
                path = ""
            }
            val shortPath = it.name
            val absPath = it.canonicalPath
            val item = "$moment [$shortPath] : $path -> $absPath"
            items += item
        }
        return items
    }

    /**
     * An empty path gives null; any other string becomes a File without checking that it exists.
     */
    fun toFileOrNull(filePath: String): File? {
        return if (TextUtils.isEmpty(filePath)) {
            null
        } else {
            File(filePath)
        }
    }

    /**
     * 获取本进程可以打开最大的文件数
     * 理论值
     */
    fun getMaxOpenFiles(): Int {
        var reader: RandomAccessFile? = null
        try {
            // Parses the Max open files row of /proc/<pid>/limits. From 'Max open files 32768
            // 65536 files', removing the label and unit leaves '32768 65536'. Splitting on single
            // spaces yields empty tokens between runs of spaces, which are skipped, so the first
            // number, the soft limit 32768, is returned.
            reader = RandomAccessFile("/proc/" + Process.myPid() + "/limits", "r")
            var line: String?
            while (reader.readLine()!!.also { line = it } != null) {
                if (line!!.contains("Max open files")) {
                    val lines = line!!.replace("Max open files", "").replace("files", "").trim()
                        .split(" ")
                    for (item in lines) {
                        if (!TextUtils.isEmpty(item)) {
                            return item.toInt()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.error(TAG, e.message)
        } finally {
            reader?.close()
        }
        // Reached when the file cannot be read, no row matches, or the number fails to parse.
        return 1024
    }

    /**
     * Not tied to a user: the external Share path when available, otherwise cache/Share/, which
     * neither init nor initUserDirs creates.
     */
    fun getShareDir(): String {
        return if (useExternalShare) {
            SHARE_PATH
        } else {
            getCacheDir() + "Share" + File.separator
        }
    }

    fun getCacheDir(): String {
        return CACHE_FILE_PATH
    }

    fun getRoomPath(userId: String): String {
        return getUserDir(userId) + "room" + File.separator
    }

    fun getDeviceCoversPath(userId: String): String {
        return getUserDir(userId) + "DeviceCovers" + File.separator
    }

    fun getDevicePlaybackCoversPath(userId: String): String {
        return getUserDir(userId) + "DevicePlaybackCovers" + File.separator
    }

    /**
     * The Top and Bottom folders nest inside DoorbellCover/, and the playback variants inside
     * DoorbellPlaybackCover/.
     */
    fun getDoorbellCoverBottomPath(userId: String): String {
        return getUserDir(userId) + "DoorbellCover" + File.separator + "Bottom" + File.separator
    }

    fun getDoorbellCoverPath(userId: String): String {
        return getUserDir(userId) + "DoorbellCover" + File.separator
    }

    fun getDoorbellPlaybackCoverBottomPath(userId: String): String {
        return getUserDir(userId) + "DoorbellPlaybackCover" + File.separator + "Bottom" + File.separator
    }

    fun getDoorbellPlaybackCoverPath(userId: String): String {
        return getUserDir(userId) + "DoorbellPlaybackCover" + File.separator
    }

    fun getDoorbellPlaybackCoverTopPath(userId: String): String {
        return getUserDir(userId) + "DoorbellPlaybackCover" + File.separator + "Top" + File.separator
    }

    fun getDoorbellCoverTopPath(userId: String): String {
        return getUserDir(userId) + "DoorbellCover" + File.separator + "Top" + File.separator
    }

    fun getFeedbackPath(userId: String): String {
        return getUserDir(userId) + "Feedback" + File.separator
    }

    fun getUserDir(userId: String): String {
        return USER_HOME_PATH + userId + File.separator
    }

    fun getImagesPath(userId: String): String {
        return getUserDir(userId) + "Images" + File.separator
    }

    fun getP2PDeviceCoversPath(userId: String): String {
        return getUserDir(userId) + "P2PDeviceCovers" + File.separator
    }

    fun getP2PDevImagesPath(userId: String): String {
        return getUserDir(userId) + "P2PDevImages" + File.separator
    }

}
