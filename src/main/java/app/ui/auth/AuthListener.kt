package app.ui.auth

import w.t.l

/**
 * Adds no members of its own beyond those of l.
 */
interface AuthListener: l
