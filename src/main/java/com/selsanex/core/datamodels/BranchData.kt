package com.selsanex.core.datamodels

/**
 * A branch of the library as listed in the gateway record. address is not part of the record; it
 * is filled in later from the matching location's address.
 */
data class BranchData(
    val code: String?,
    val name: String?,
    var address: String? = null
)
