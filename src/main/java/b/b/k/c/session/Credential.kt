/*
 * Immutable pair of nullable login fields kept by the credential stores.
 */
package b.b.k.c.session

data class Credential(val username: String?, val password: String?)
