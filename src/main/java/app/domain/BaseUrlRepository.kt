/*
 * Keeps two lists of base URLs: pending ones, handed out once each in order, and available ones,
 * which were confirmed working and are returned first without being consumed.
 */
package app.domain

import log.Logger

class BaseUrlRepository(initialUrls: List<String>) {
    private val pendingUrls = mutableListOf<String>()
    private val availableUrls = mutableListOf<String>()
    init {
        pendingUrls.addAll(initialUrls)
    }

    /**
     * Returns the first available URL on every call while any exist; otherwise it takes and
     * removes the head of pending, or returns null when both lists are empty.
     */
    fun getNextBaseUrl(): String? {
        Logger.error(
            "BaseUrlRepository",
            "getNextBaseUrl availableUrls: $availableUrls  urls: $pendingUrls"
        )
        return if (availableUrls.isNotEmpty()) {
            availableUrls[0]
        } else {
            if (pendingUrls.isEmpty()) {
                null
            } else {
                pendingUrls.removeAt(0)
            }
        }
    }

    fun removeBaseUrl(domain: String) {
        availableUrls.remove(domain)
    }

    fun restoreBaseUrl(domain: String) {
        if (!availableUrls.contains(domain))
            availableUrls.add(domain)
        if (!pendingUrls.contains(domain))
            pendingUrls.add(domain)
    }
}
