/*
 * Outcome carried in the success event; SUCCESS is its only value.
 */
package app.forgotpassword.di

enum class ForgotPasswordResult {
    SUCCESS
}
