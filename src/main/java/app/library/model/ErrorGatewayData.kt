/*
 * Carries an error message, a classification and free-form metadata, each nullable.
 */
package app.library.model

data class ErrorGatewayData(val message: String?, val classification: String?, val meta: Map<String, Any>?)
