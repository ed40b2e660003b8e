package app.checkout

/**
 * Failure callback for the action sheet; true leaves scanning paused.
 */
class ScanFailureLambda(
    private val owner: SearchResultObserver
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // if the sheet reports false, resume scanning via owner
        if (!value) {
            owner.fragment.viewModel.setContinueScanningEnabled(true)
        }
    }
}
