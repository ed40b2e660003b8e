/*
 * Deployment targets, one of which is stored as selectedEnvironment in session preferences.
 */
package com.app.core.helpers.qahelpers

enum class Environment {
    DEMO,
    PROD,
    STAGING,
}
