/*
 * OkHttp interceptor that retries a failing request against other base URLs from a shared
 * BaseUrlRepository, rewriting only the host and port. A successful response marks the current URL
 * as working, and an unsuccessful one marks it as broken. A thrown exception is only logged before
 * the interceptor moves on to the next URL.
 */
package app.http

import app.domain.BaseUrlRepository
import log.Logger
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class RetryWithNextDomainInterceptor(
    private val baseUrlRepository: BaseUrlRepository
) : Interceptor {

    companion object {
        private const val TAG = "RetryWithNextDomainInterceptor"
    }

    @Throws(DomainUnavailableException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var previousUrl: String? = request.url.host
        var originalUrl = "${request.url.scheme}://${request.url.host}:${request.url.port}"
        while (true) {
            try {
                val response = chain.proceed(request)
                if (response.isSuccessful) {
                    // Domain is valid; restore its availability
                    baseUrlRepository.restoreBaseUrl(originalUrl)
                    return response
                } else {
                    // Domain is no longer valid
                    response.close()
                    baseUrlRepository.removeBaseUrl(originalUrl)
                }
            } catch (e: Exception) {
                Logger.error(TAG, e.message)
                e.printStackTrace()
            }

            // Comparing against the previous host ends the loop when the repository keeps
            // returning the same first available URL, instead of retrying it forever.
            val nextBaseUrl = baseUrlRepository.getNextBaseUrl()
            // Stops when the repository has nothing left or returns the same host twice in a row.
            if (previousUrl == null || nextBaseUrl == null || nextBaseUrl.toHttpUrl().host == previousUrl) {
                // No other domains to try..
                throw DomainUnavailableException("No more available domains to try.")
            }
            previousUrl = nextBaseUrl.toHttpUrl().host
            originalUrl = nextBaseUrl
            // Rewrite request with the next base URL
            val newUrl = nextBaseUrl.toHttpUrl()
            val url = request.url.newBuilder()
                .host(newUrl.host)
                .port(newUrl.port)
                .build()
            request = request.newBuilder()
                .url(url)
                .build()
        }
    }
}
