/*
 * Preserves the List<String> element type for Gson despite generic erasure.
 */
package b.b.k.c.session

import com.google.gson.reflect.TypeToken

class LocationIdentifiersTypeToken:TypeToken<List<String>>()
