/*
 * Builds a Uri for a file through the given FileProvider authority on API 24 and above, falling
 * back to a plain file Uri when the provider rejects the file and on older versions.
 */
package com.module.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

fun getUriForFile(context: Context, authority: String, file: File): Uri? {
    var uri: Uri?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        try {
            uri = FileProvider.getUriForFile(
                context, authority, file)
        } catch (e: IllegalArgumentException) {
            uri = Uri.fromFile(file)
        }
    } else {
        uri = Uri.fromFile(file)
    }
    return uri
}
