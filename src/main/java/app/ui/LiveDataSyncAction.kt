package app.ui

import androidx.lifecycle.LiveData
import w.t.q

/**
 * Combines the current values of two LiveData sources and pushes the result to owner; either value
 * may be null.
 */
class LiveDataSyncAction<out T : Any, in R>(
    private val owner: q<T>,
    private val block: (Any?, Any?) -> T,
    private val firstData: LiveData<*>,
    private val secondData: LiveData<R?>
) : () -> Unit {

    override fun invoke() {
        val result = block(firstData.value, secondData.value)
        owner.j(result)
    }
}
