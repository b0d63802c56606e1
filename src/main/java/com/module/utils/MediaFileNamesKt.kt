/*
 * Builds the file paths for device covers, playback covers, event images and event videos for a
 * user. Each name starts from a device key of did and camera index joined by SEPARATOR. It is
 * appended to a FileUtils directory with nothing added between them and ends in .jpg or .mp4.
 */
package com.module.utils

const val SEPARATOR = "%^%"
/**
 * Regex form of SEPARATOR; the backslash makes the caret match literally instead of acting as an
 * anchor.
 */
const val ESCAPED_SEPARATOR = "%\\^%"

const val DOORBELL_TAG = "doorbell"
/**
 * For did "A1" and camera 2 this yields "A1%^%2".
 */
fun buildDeviceKey(did:String,cameraIndex:Int):String = "$did$SEPARATOR$cameraIndex"

/**
 *
 * @param userId String
 * @param did     设备 id
 * @param cameraIndex
 * @return String
 */
fun buildImageName(userId: String,did: String,cameraIndex: Int) =
    "${FileUtils.getDeviceCoversPath(userId)}${buildDeviceKey(did,cameraIndex)}.jpg"

/**
 * Returns the same key file in the doorbell cover, top and bottom directories, in that order.
 */
fun buildImagePathCandidates(
    userId: String,
    did: String,
    cameraIndex: Int
): Array<String> {
    val key = buildDeviceKey(did, cameraIndex)

    return arrayOf(
        FileUtils.getDoorbellCoverPath(userId) + key + ".jpg",
        FileUtils.getDoorbellCoverTopPath(userId) + key + ".jpg",
        FileUtils.getDoorbellCoverBottomPath(userId) + key + ".jpg"
    )
}


fun buildAlternateImagePaths(
    userId: String,
    did: String,
    cameraIndex: Int
): Array<String> {

    val key = buildDeviceKey(did, cameraIndex)

    val path1 = "${FileUtils.getDoorbellPlaybackCoverPath(userId)}$key.jpg"
    val path2 = "${FileUtils.getDoorbellPlaybackCoverTopPath(userId)}$key.jpg"
    val path3 = "${FileUtils.getDoorbellPlaybackCoverBottomPath(userId)}$key.jpg"

    return arrayOf(path1, path2, path3)
}



/**
 * Slashes in devName become "%", so the name cannot add path segments. The trailing current time
 * in milliseconds makes each call yield a new key, for example "A1%^%Door%^%2%^%" followed by the
 * timestamp.
 */
fun buildEventKey(did: String, devName: String, cameraIndex: Int): String =
    "$did$SEPARATOR${devName.replace("/", "%")}$SEPARATOR$cameraIndex$SEPARATOR${System.currentTimeMillis()}"

fun buildEventImageName(
    userId: String,
    did: String,
    devName: String,
    cameraIndex: Int,
    isDoorbell: Boolean = false,
): String {
    val baseName = buildEventKey(did, devName, cameraIndex)
    val fileName = if (isDoorbell) "$baseName$SEPARATOR$DOORBELL_TAG" else baseName
    return "${FileUtils.getImagesPath(userId)}$fileName.jpg"
}

fun buildSnapshotName(
    userId: String,
    did: String,
    cameraIndex: Int
) = "${FileUtils.getDevicePlaybackCoversPath(userId)}${buildDeviceKey(did,cameraIndex)}.jpg"

/**
 *
 * @param userId String
 * @param did String
 * @param cameraIndex Int
 * @return String
 */
fun buildThumbnailName(userId: String,did: String, cameraIndex: Int) = "${FileUtils.getTmpDeviceCoversPath(userId)}${buildDeviceKey(did,cameraIndex)}.jpg"

fun buildEventFilePaths(
    userId: String,
    did: String,
    devName: String,
    cameraIndex: Int,
    isDoorbell: Boolean = false,
): Array<String> {
    // The key is computed once, so the video and its cover share one timestamped base name; a
    // separate buildEventImageName call would get a different timestamp.
    val baseName = buildEventKey(did, devName, cameraIndex)
    val fileName = if (isDoorbell) "$baseName$SEPARATOR$DOORBELL_TAG" else baseName
    val videoPath = "${FileUtils.getVideosPath(userId)}$fileName.mp4"
    val imagePath = "${FileUtils.getVideoCoversPath(userId)}$fileName.jpg"
    return arrayOf(videoPath, imagePath)
}
