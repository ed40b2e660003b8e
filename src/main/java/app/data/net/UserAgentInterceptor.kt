/*
 * OkHttp interceptor that puts one fixed User-Agent value on every request before passing it on.
 */
package app.data.net

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val chain = chain as RealInterceptorChain
        val req = chain.request()

        val newReqBuilder = req.newBuilder()

        // header replaces any User-Agent already on the request instead of adding a second one.
        newReqBuilder.header(
            "User-Agent",
            "BiblioApp/2.3.0 (Android; 952)",
        )

        return chain.proceed(newReqBuilder.build())
    }
}
