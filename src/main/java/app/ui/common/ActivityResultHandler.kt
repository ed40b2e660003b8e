package app.ui.common

/**
 * Lets several handlers be asked in turn until one returns true.
 */
interface ActivityResultHandler {

    /**
     * Handles an activity result it recognises by its request and result codes; false leaves it
     * to others.
     */
    fun handleResult(requestCode: Int, resultCode: Int): Boolean
}
