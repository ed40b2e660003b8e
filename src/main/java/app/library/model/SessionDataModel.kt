/*
 * Session payload of auth, entities and a forced redirect URL, each of which may be null.
 */
package app.library.model

data class SessionDataModel(
    val auth: Auth?,
    val entities: SessionEntities?,
    val forceRedirectURL: String?
)
