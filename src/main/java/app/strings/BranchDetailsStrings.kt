/*
 * Gives the string keys for a branch detail page: section headings, contact fields, the closed
 * label, and hours texts such as special hours and opening and closing times.
 */
package app.strings

enum class BranchDetailsStrings(@JvmField val key: String) {
    BRANCH_PLAN_VISIT("visitBranchPlanText"),
    BRANCH_CONTACT_INFORMATION("visitingBranchContactInformationSection"),
    BRANCH_CLOSURES("visitingBranchClosuresSection"),
    BRANCH_HOURS("visitingBranchHoursOfOperationSection"),
    BRANCH_FEATURES("visitingBranchFeaturesSection"),
    BRANCH_FACILITIES("visitingBranchFacilitiesSection"),

    //Contact Information
    BRANCH_ADDRESS("visitingBranchAddress"),
    BRANCH_PHONE_ADDRESS("visitingBranchPhoneNumber"),
    BRANCH_EMAIL_ADDRESS("visitingBranchEmailAddress"),

    /**
     * Shares the key closed with LocationStrings.CLOSED, so both show the same text.
     */
    BRANCH_CLOSED("closed"),

    // View details text
    BRANCH_CUSTOM_DETAILS("visitingBranchViewDetails"),

    BRANCH_SPECIAL_HOURS("visitingBranchSpecialHours"),
    BRANCH_TIMING("branchTiming"),
    BRANCH_OPENS_AT("opensAt"),
    BRANCH_CLOSES_AT("closesAt")

    ;
    fun getKey(): String = key
}
