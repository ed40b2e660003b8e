/*
 * Kinds of password a library can require: free text or a numeric PIN.
 */
package app.settings2

enum class PasswordType { PASSWORD, PIN }
