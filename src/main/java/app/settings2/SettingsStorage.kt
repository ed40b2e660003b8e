/*
 * Marker interface for the storage that settings providers read from.
 */
package app.settings2

interface SettingsStorage
