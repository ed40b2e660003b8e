package app.barcode.scanner

import app.checkout.ScanErrorType
import app.ui.Priority

/**
 * A scan or lookup failure to show in a snackbar: the resolved text, the barcode it concerns (if
 * any), what kind of failure it was and how severely it is styled.
 */
data class BarcodeError(
    val error: String?,
    val barcode: String?,
    val errorType: ScanErrorType? = null,
    val severityLevel: Priority = Priority.CRITICAL
)
