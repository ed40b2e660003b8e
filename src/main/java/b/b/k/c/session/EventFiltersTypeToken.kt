/*
 * Gson type token for the saved event filter preferences JSON.
 */
package b.b.k.c.session

import app.library.model.EventsFilterPreferences
import com.google.gson.reflect.TypeToken

class EventFiltersTypeToken:TypeToken<EventsFilterPreferences>()
