package app.library.model

/**
 * Each case fixes its other type parameter to Nothing, so through covariance a Success or an Error
 * fits any Result<T, S>.
 */
sealed class Result<out T, out S> {
    data class Success<T>(val value: T) : Result<T, Nothing>()
    data class Error<S : Any>(val value: S) : Result<Nothing, S>()
}
