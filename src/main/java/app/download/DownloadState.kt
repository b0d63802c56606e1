/*
 * Download events: a whole-number percentage, or completion with the file.
 */
package app.download

import java.io.File

sealed class DownloadState {
    data class Progress(val progress: Int) : DownloadState()
    data class Done(val file: File) : DownloadState()
}
