/*
 * Progress carries a whole percent computed from bytes read, and Done carries the finished file.
 */
package download

import java.io.File

sealed class DownloadState {
    data class Progress(val progress: Int) : DownloadState()
    data class Done(val file: File) : DownloadState()
}
