/*
 * Reads the feedback input screen's two required string arguments, category and title, out of a
 * navigation Bundle, and throws IllegalArgumentException when either one is absent or null.
 */
package app.feedback.feelings

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedbackInputFragmentArgs(
    val category: String,
    val title: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeedbackInputFragmentArgs {
      bundle.classLoader = FeedbackInputFragmentArgs::class.java.classLoader
      // Each key is checked twice: an absent key throws the missing-argument error, and a key that
      // is present but null throws the non-null error, so a bundle holding only category passes
      // the first check and fails on title.
      val __category : String?
      if (bundle.containsKey("category")) {
        __category = bundle.getString("category")
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return FeedbackInputFragmentArgs(__category, __title)
    }
  }
}
