/*
 * Navigation directions to the feedback input screen: its action id plus a Bundle holding category
 * and title under the string keys "category" and "title".
 */
package app.feedback.list

import android.os.Bundle
import com.selsanex.crrl.R
import androidx.navigation.NavDirections

internal data class ToFeedbackInput(
    val category: String,
    val title: String,
) : NavDirections {
    override fun getActionId(): Int {
        return R.id.to_feedbackInput
    }

    override fun getArguments(): Bundle {
        return Bundle().apply {
            putString("category", category)
            putString("title", title)
        }
    }

}
