/*
 * Contract for holding one saved credential and the action that discards it.
 */
package b.b.k.c.session

interface CredentialStore {
    var credential: Credential?
    val logoutAction: () -> Unit
}
