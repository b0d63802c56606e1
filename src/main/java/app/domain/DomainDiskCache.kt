/*
 * Persists domain and region data as JSON in two files under the app's files directory, using Gson
 * type tokens to turn the file text back into typed objects. Reads first create the directory and
 * file when they are missing, so a first read parses whatever an empty file yields. Writes
 * serialize the data and replace the file contents. Failures are only logged, and reads then fall
 * back to an empty map or null.
 */
package app.domain

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.google.gson.reflect.TypeToken
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.usermanager.register.http.entity.DomainData
import com.dallatia.camviewplus.usermanager.register.http.entity.RegionData
import com.dallatia.camviewplus.usermanager.register.util.fromJson
import com.dallatia.camviewplus.usermanager.register.util.toJson
import java.io.File
import log.Logger

class DomainDiskCache {
    companion object {
        private const val TAG = "DomainCache"

        /**
         * Resolved once, when the companion is first used, so the application instance must
         * already exist by then.
         */
        private val cacheDir: String =
            DallaTiaApplication.getInstance().filesDir.absolutePath + File.separator + "cache"

        private val domainCachePath: String = cacheDir + File.separator + "domain.json"

        private val regionCachePath: String = cacheDir + File.separator + "region.json"
    }

    /**
     * Returns the parsed map when both the directory and the file exist or can be created. It
     * returns an empty mutable map only when creating either one fails.
     */
    fun read(): Map<String, DomainData> {
        if (FileUtils.createOrExistsDir(cacheDir)) {
            val cachePathFile = File(domainCachePath)
            Logger.info(TAG, "domainCachePath: $domainCachePath")
            if (FileUtils.createOrExistsFile(cachePathFile)) {
                val content = FileIOUtils.readFile2String(cachePathFile)
                // The anonymous TypeToken subclass keeps the generic Map<String, DomainData> type,
                // which a plain class reference would lose.
                val typeToken = object : TypeToken<Map<String, DomainData>>() {}.type
                return fromJson(content, typeToken)
            } else {
                Logger.error(TAG, "read cache cachePathFile is created failed")
            }
        } else {
            Logger.error(TAG, "read cache cacheDirFile is created failed")
        }
        return mutableMapOf()
    }

    /**
     * Same flow as read, but for region.json; it returns null instead of an empty map when the
     * directory or file cannot be created.
     */
    fun readRegion(): RegionData? {
        if (FileUtils.createOrExistsDir(cacheDir)) {
            val regionCachePathFile = File(regionCachePath)
            Logger.info(TAG, "regionCachePath: $regionCachePath")
            if (FileUtils.createOrExistsFile(regionCachePathFile)) {
                val content = FileIOUtils.readFile2String(regionCachePathFile)
                val typeToken = object : TypeToken<RegionData>() {}.type
                return fromJson(content, typeToken)
            } else {
                Logger.error(TAG, "readRegion cachePathFile is created failed")
            }
        } else {
            Logger.error(TAG, "readRegion cacheDirFile is created failed")
        }
        return null
    }

    /**
     * Unlike the readers, this does not call createOrExistsDir itself. It serializes the whole map
     * over domain.json, and the outcome is only logged, so callers cannot tell success from
     * failure.
     */
    fun write(data: Map<String, DomainData>) {
        val content = toJson(data)
        val domainCacheFile = File(domainCachePath)

        if (FileUtils.createOrExistsFile(domainCacheFile)) {
            if (FileIOUtils.writeFileFromString(domainCacheFile, content)) {
                Logger.info(TAG, "write cache success")
            } else {
                Logger.error(TAG, "write cache failed")
            }
        } else {
            Logger.error(TAG, "write cache domainCacheFile is created failed")
        }
    }

    fun writeRegion(data: RegionData) {
        val content = toJson(data)
        val regionCacheFile = File(regionCachePath)
        if (FileUtils.createOrExistsFile(regionCacheFile)) {
            if (FileIOUtils.writeFileFromString(regionCacheFile, content)) {
                Logger.info(TAG, "writeRegion cache success")
            } else {
                Logger.error(TAG, "writeRegion cache failed")
            }
        } else {
            Logger.error(TAG, "writeRegion regionCacheFile is created failed")
        }
    }
}
