/*
 * Bundles account, metadata ID, barcode and format for a checkout, with format defaulting to
 * PHYSICAL.
 */
package app.library.model

data class CheckoutRequest(val accountId: Int, val metadataId: String, val materialType: MaterialFormat = MaterialFormat.PHYSICAL, val barcode: String)
