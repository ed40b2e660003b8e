/*
 * Describes a library item's brief record read by Gson, where two JSON keys are renamed through
 * SerializedName. mapToData changes the same instance in place and returns it, filling the derived
 * authorString, jacket finalUrl and rating stars, while isValid accepts every record.
 */
package app.library.model

import app.util.roundToHalf
import com.google.gson.annotations.SerializedName

data class BriefInfo(
    val authors: List<String>?,
    val edition: String?,
    val format: String?,
    val id: String?,
    val jacket: Jacket?,
    val metadataId: String?,
    @SerializedName("multiscriptAuthor")
    val multiScriptAuthor: String?,
    @SerializedName("multiscriptTitle")
    val multiScriptTitle: String?,
    val publicationDate: String?,
    val rating: Rating?,
    val subtitle: String?,
    val title: String?,
    var authorString: String?
): MappableData<BriefInfo> {
    override fun isValid() = true

    override fun mapToData() =
        this.apply {
            if (!authors.isNullOrEmpty()) {
                // For example, authors ["A", "B"] gives "A, B". A null or empty list leaves
                // authorString unchanged.
                authorString = authors.joinToString(", ") {
                    it
                }
            }
            // The first non-null URL wins, in the order localUrl, large, medium, small. If all
            // four are null, finalUrl is an empty string.
            jacket?.apply { finalUrl = localUrl ?: large ?: medium ?: small ?: "" }
            // The average rating is a percentage, rounded to the nearest half of five stars, so
            // 78 becomes 4 stars.
            rating?.apply { stars = averageRating?.roundToHalf() }
        }
}
