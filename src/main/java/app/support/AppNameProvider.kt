/*
 * Reads the app name string resource once at construction; getName returns that cached value.
 */
package app.support

import android.content.Context
import com.selsanex.crrl.R

class AppNameProvider(context: Context) : NameProvider {

    private val name = context.getString(R.string.app_name)

    override fun getName(): String = name
}
