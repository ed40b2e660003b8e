/*
 * Recomputes the mediator's value from both sources' current values each time it is invoked.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class LiveDataSyncAction<out T : Any, in R>(
    private val owner: MediatorLiveData<T>,
    private val block: (Any?, Any?) -> T,
    private val firstData: LiveData<*>,
    private val secondData: LiveData<R?>
) : () -> Unit {

    override fun invoke() {
        val result = block(firstData.value, secondData.value)
        // LiveData value assignment requires the main thread, so invoke this only there.
        owner.value = result
    }
}
