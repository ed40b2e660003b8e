/*
 * Converts an ApiResult into a caller-chosen error type; as a fun interface it also accepts a
 * lambda.
 */
package app.data.net

fun interface ResultMapper<T>{
    fun map(result: ApiResult): T
}
