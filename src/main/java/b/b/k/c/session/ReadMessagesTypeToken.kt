/*
 * Preserves the ArrayList<ReadMessageData> element type for Gson deserialization.
 */
package b.b.k.c.session

import app.library.model.ReadMessageData
import com.google.gson.reflect.TypeToken

class ReadMessagesTypeToken:TypeToken<ArrayList<ReadMessageData>>()
