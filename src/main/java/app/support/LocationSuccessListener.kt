/*
 * Ignores the success result, null or not, and only signals onConnected to the listener.
 */
package app.support

import com.google.android.gms.tasks.OnSuccessListener

class LocationSuccessListener<TResult>(private val callback: ApiConnectionListener) : OnSuccessListener<TResult?> {

    override fun onSuccess(result: TResult?) {
        callback.onConnected()
    }
}
