/*
 * The two checkout screen states; each observer acts only in its own.
 */
package app.checkout

enum class CheckoutMode { SCANNER, MANUAL }
