/*
 * Links OkHttp's cookie handling to the Android WebView cookie store by acting as both a CookieJar
 * and a java.net.CookieManager. Saving turns OkHttp cookies into Set-Cookie header strings and
 * passes them to put, which keeps them in the base manager and also writes each one into the
 * WebView store. Loading calls get, which reads the WebView's cookie string for the URL, and then
 * splits that string into cookies. Exceptions are printed and swallowed, so a failure stores
 * nothing or sends no cookies instead of failing the request.
 */
package ixnerix

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.IOException
import java.net.CookieStore
import java.net.URI

/**
 * Shares cookies between OkHttp and the WebView cookie store.
 */
class WebViewCookieJar(
    private val webViewCookieManager: CookieManager
) : java.net.CookieManager(), CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        try {
            put(
                url.toUri(),
                mapOf("Set-Cookie" to cookies.map { it.toString() })
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = mutableListOf<Cookie?>()
        try {
            // The empty but non-null header map makes get read from the WebView store instead of
            // the base manager.
            cookies += get(url.toUri(), hashMapOf())
                .flatMap { it.value }
                .flatMap { it.split(";") }
                .map {
                    Cookie.parse(url, it)
                }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Pieces that Cookie.parse cannot parse come back as null and are dropped here.
        return cookies.filterNotNull()
    }

    override fun getCookieStore(): CookieStore {
        throw UnsupportedOperationException()
    }

    @Throws(IOException::class)
    override fun put(uri: URI?, responseHeaders: Map<String, List<String>>?) {
        // The base manager keeps its own copy, which get falls back to when it gets null
        // arguments.
        super.put(uri, responseHeaders)
        if (uri != null && responseHeaders != null) {
            val url = uri.toString()

            responseHeaders.keys.forEach { key ->
                if (key == "Set-Cookie") {
                    // This return leaves put entirely, not just this key.
                    val headers = responseHeaders[key] ?: return
                    headers.forEach { header ->
                        webViewCookieManager.setCookie(url, header)
                    }
                }
            }
        }
    }

    override fun get(uri: URI?, requestHeaders: Map<String, List<String>>?): Map<String, List<String>> {
        if (uri != null && requestHeaders != null) {
            val options = HashMap<String, List<String>>()
            // If the WebView has no cookies for the URL, the result is null and an empty map is
            // returned.
            val cookie = webViewCookieManager.getCookie(uri.toString())

            if (cookie != null) {
                options["Cookie"] = listOf(cookie)
            }

            return options
        }

        return super.get(uri, requestHeaders)
    }
}
