/*
 * Holds an account id with an optional barcode, expiry date, library id and list of preferred
 * locations.
 */
package app.library.model

import java.util.Date

data class Account constructor(
    val id: Int,
    val barcode: String?,
    val expiryDate: Date?,
    val libId: Int?,
    val preferredLocations: List<String>?
)
