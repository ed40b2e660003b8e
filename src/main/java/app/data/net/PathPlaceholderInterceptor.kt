/*
 * Rewrites the outgoing request URL so the placeholder path segments are filled from the library
 * name provider and the stored user id before the request goes on down the chain.
 */
package app.data.net

import b.b.k.c.session.UserSessionPreferences
import app.settings2.LibraryNameProvider
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/**
 * Replaces the "{libraryDomain}" and "{userId}" path segments of a request URL with current values.
 */
class PathPlaceholderInterceptor(
    private val userIdSource: UserSessionPreferences,
    private val libraryConfig: LibraryNameProvider,
): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val chain = chain as RealInterceptorChain
        val request = chain.request()

        val urlBuilder: HttpUrl.Builder = request.url.newBuilder()
        // Indices come from the original URL, and setPathSegment replaces in place, so filling one
        // placeholder does not shift the other. For /a/{libraryDomain}/u/{userId}, segments 1 and
        // 3 are replaced.
        val segments = request.url.pathSegments
        if (segments.contains("{libraryDomain}")) {
            urlBuilder.setPathSegment(
                segments.indexOf("{libraryDomain}"), libraryConfig.getLibraryName()
            )
        }

        if (segments.contains("{userId}")) {
            urlBuilder.setPathSegment(
                segments.indexOf("{userId}"), userIdSource.currentUserId.toString()
            )
        }

        return chain.proceed(
            request.newBuilder()
                .url(urlBuilder.build())
                .build()
        )
    }
}
