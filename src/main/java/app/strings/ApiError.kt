/*
 * A sealed set of API failure kinds, so a when over ApiError can cover every case without an else
 * branch.
 */
package app.strings

sealed class ApiError {

    data class NetworkError(val errorKey: String) : ApiError()

    data class ServerError(val errorKey: String) : ApiError()

    data class ConflictError(val statusCode : Int, val errorKey : String?, val message : String?) : ApiError()

    object UnknownError : ApiError()
}
