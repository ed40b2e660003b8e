/*
 * Kinds of scan failure, carried as a barcode error's errorType.
 */
package app.checkout

enum class ScanErrorType { BARCODE_NOT_DETECTED, BIB_SEARCH_API_FAILED, BIB_NOT_FOUND }
