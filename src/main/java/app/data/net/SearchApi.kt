/*
 * Declares search and checkout operations over bibs and shelves: account items, items by id, ISBN
 * lookup, shelf and location items, checkout, and free-form bib search. Every operation except
 * checkoutItems fails with LocalizableError.
 */
package app.data.net

import app.library.model.BibSearchResponse
import app.library.model.BibShelfInfo
import app.library.model.CheckoutDataModel
import app.library.model.CheckoutRequest
import app.library.model.Result
import app.strings.ApiError
import app.strings.LocalizableError
import com.selsanex.core.datamodels.requestmodel.SearchRequest

interface SearchApi {
    suspend fun getAccountItems(
        id: String
    ): Result<BibShelfInfo, LocalizableError>

    suspend fun getItemsByIds(
        id: String,
        query: String,
    ): Result<BibShelfInfo, LocalizableError>

    suspend fun searchByIsbn(
        isbn: String
    ): Result<BibSearchResponse, LocalizableError>

    suspend fun getShelfItems(
        id: String,
        shelfId: String,
        query: String,
        isLite: Boolean?
    ): Result<BibShelfInfo, LocalizableError>

    suspend fun getLocationItems(
        id: String,
        locationId: String,
        query: String
    ): Result<BibShelfInfo, LocalizableError>

    /**
     * The explicit import makes ApiError here refer to app.strings.ApiError, not the sealed
     * ApiError declared in this package.
     */
    suspend fun checkoutItems(
        model: CheckoutRequest
    ): Result<CheckoutDataModel, ApiError>

    suspend fun searchBibs(
        params: SearchRequest
    ): Result<BibSearchResponse, LocalizableError>
}
