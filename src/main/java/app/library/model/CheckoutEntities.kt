/*
 * Wraps one map of checked-out items keyed by string identifier.
 */
package app.library.model

import com.selsanex.core.datamodels.CheckedOutItem

data class CheckoutEntities(
    val checkouts: Map<String, CheckedOutItem>
)
