/*
 * Lists four ways of contacting: web, phone, email or map.
 */
package app.library.model

enum class ContactMethod {

    WEB,

    PHONE,

    EMAIL,

    MAP
}
