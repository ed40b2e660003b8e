/*
 * Holds the signed-in user's session state as properties backed by one private preferences file.
 * Each property is bound to its own key through a delegate. Numbers, strings and a date use simple
 * delegates, while structured values go through JsonPreference with a Gson type token that matches
 * the declared type. The file is opened only when a property is first accessed. clearAction resets
 * the account fields at sign-out but leaves the library, environment, read-message and gateway
 * data in place.
 */
package b.b.k.c.session

import android.content.Context
import android.content.SharedPreferences
import app.library.model.EventsFilterPreferences
import app.library.model.LibraryInformation
import app.library.model.ReadMessageData
import app.library.model.UserRole
import app.strings.DateStore
import app.strings.JsonPreference
import app.strings.SharedPreferencesIntDelegate
import app.strings.StringPreference
import com.app.core.helpers.qahelpers.Environment
import java.util.ArrayList

class UserSessionPreferences(private val context: Context) {
    /**
     * Using the application context avoids holding onto an Activity, and lazy delays disk access
     * until a property is first read or written.
     */
    private val sharedPreferences: Lazy<SharedPreferences> = lazy { context.applicationContext.getSharedPreferences("storedValues",Context.MODE_PRIVATE) }
    /**
     * A missing id reads as 0, the same value clearAction writes, so a cleared id and an unset one
     * look alike.
     */
    private val currentUserIdDelegate = SharedPreferencesIntDelegate(sharedPreferences,"currentUserID",0)
    var currentUserId by currentUserIdDelegate
    private val accountIdDelegate = SharedPreferencesIntDelegate(sharedPreferences,"accountID",0)
    var accountId by accountIdDelegate
    private val accountBarcodeDelegate = StringPreference(sharedPreferences,"accountBarcode", null)
    var accountBarcode by accountBarcodeDelegate
    private val accountExpirationDateDelegate = DateStore(sharedPreferences,"accountExpirationDate")
    var accountExpirationDate by accountExpirationDateDelegate
    private val userDisplayNameDelegate = StringPreference(sharedPreferences,"userDisplayName", null)
    var userDisplayName by userDisplayNameDelegate
    private val selectedLibraryIdentifierDelegate = StringPreference(sharedPreferences,"selectedLibraryIdentifier", null)
    var selectedLibraryIdentifier by selectedLibraryIdentifierDelegate
    private val selectedEnvironmentDelegate = JsonPreference<Environment>(sharedPreferences,"selectedEnvironment",EnvironmentTypeToken())
    var selectedEnvironment by selectedEnvironmentDelegate
    private val readMessagesDataDelegate = JsonPreference<ArrayList<ReadMessageData>>(sharedPreferences,"readMessages",ReadMessagesTypeToken())
    var readMessagesData by readMessagesDataDelegate
    private val preferredEventFiltersDelegate = JsonPreference<EventsFilterPreferences>(sharedPreferences,"preferredEventFilters",EventFiltersTypeToken())
    var preferredEventFilters:EventsFilterPreferences? by preferredEventFiltersDelegate
    private val preferredLocationIdentifiersDelegate = JsonPreference<List<String>>(sharedPreferences,"preferredLocationIdentifiers",LocationIdentifiersTypeToken())
    var preferredLocationIdentifiers by preferredLocationIdentifiersDelegate
    private val libraryGatewayDataDelegate = JsonPreference<LibraryInformation>(sharedPreferences,"libraryGatewayData",LibraryInformationTypeToken())
    var libraryGatewayData by libraryGatewayDataDelegate
    private val currentUserRolesDelegate = JsonPreference<List<UserRole>>(sharedPreferences,"currentUserRoles",CurrentRolesTypeToken())
    var currentUserRoles by currentUserRolesDelegate

    /**
     * Each field is written through its own delegate in turn, not as a single preference
     * transaction.
     */
    var clearAction: () -> Unit = {
        accountId = 0; currentUserId = 0; currentUserRoles = null; userDisplayName = null;
        accountExpirationDate = null
        accountBarcode = null; preferredEventFilters = null; preferredLocationIdentifiers = null
    }
}
