/*
 * Supplies the text and branding for the password-reset success screen. Each value is a lazy,
 * computed on first access and then cached, so later changes to the session or the string source
 * are not picked up. Recovery strings go through resolveString, which passes the session's
 * password type along with the key. The back-to-login label is fetched by its key alone.
 */
package com.selsanex.ui.activities.forgotpassword

import androidx.lifecycle.ViewModel
import app.strings.LoginStrings
import app.strings.PasswordRecoveryKey
import dismissal.AnalyticsTracker
import dismissal.NavigationIcon
import app.settings2.StringSource
import app.settings2.UserSession
import app.support.LibraryInfoProvider
import app.util.getStringValue

class ForgotPasswordSuccessViewModel(
		private val passwordTypeProvider: UserSession,
		private val stringsDataSource: StringSource,
		private val dismissActionDescriptionProvider: AnalyticsTracker,
		private val libraryInformationProvider: LibraryInfoProvider,

		) : ViewModel(), AnalyticsTracker {
	/**
	 * Implements the tracker interface by forwarding each call to the injected tracker.
	 */
	override fun labelFor(dismissAction: NavigationIcon): String =
			dismissActionDescriptionProvider.labelFor(dismissAction)

	/**
	 * Null when getBranding returns null.
	 */
	val brandingLazy = lazy { libraryInformationProvider.getBranding()?.branding }

	val titleLazy =
			lazy { resolveString(PasswordRecoveryKey.TITLE) }
	val successMessageTitleLazy =
			lazy { resolveString(PasswordRecoveryKey.SUCCESS_MESSAGE_TITLE) }
	val successMessageInstructionsLazy =
			lazy { resolveString(PasswordRecoveryKey.SUCCESS_MESSAGE_INSTRUCTIONS) }
	val backToLoginLazy =
			lazy { stringsDataSource.getString(key = LoginStrings.BACK_TO_LOGIN.key) }

	private fun resolveString(key: PasswordRecoveryKey) = stringsDataSource.getStringValue(
			key.key, passwordTypeProvider.passwordType
	)
}
