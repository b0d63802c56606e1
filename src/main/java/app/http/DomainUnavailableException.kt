/*
 * IOException subtype signalling that no further base URL remains to retry with.
 */
package app.http

import java.io.IOException

class DomainUnavailableException(message: String) : IOException(message)
