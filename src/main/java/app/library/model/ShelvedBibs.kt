/*
 * Holds a nullable list of Int ids and a userId that defaults to 0.
 */
package app.library.model

data class ShelvedBibs(val ids : List<Int>?, val userId: Int = 0)
