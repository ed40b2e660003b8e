/*
 * Lets a type report whether it is valid and convert itself into a value of T.
 */
package app.library.model

interface MappableData<T> {
    fun isValid(): Boolean
    fun mapToData(): T
}
