/*
 * Groups nullable holds, checked-out, fines and loan summaries; Gson reads checkedOut from the key
 * "checkedout".
 */
package app.library.model

import com.google.gson.annotations.SerializedName

data class Summaries(

    val holds: SummariesHolds?,

    @SerializedName("checkedout")
    val checkedOut: CheckedOut?,

    val fines: Fines?,

    val interlibraryLoans: InterlibraryLoans?
)
