/*
 * Turns one LocationData into the ordered sections of a branch detail screen: name and
 * availability, the week's hours, special-hour closures, contact links, facilities and features.
 * buildSections does the work. Each call reads the injected string source and locale and returns a
 * new list, keeping no state between calls. Every section except the name is dropped when it has
 * no rows, so a section's position in the list depends on which others are present. Two lazily
 * created LiveData values expose labels for the layout.
 */
package com.selsanex.ui.fragments.mainfragments.locations.locationdetail

import androidx.lifecycle.ViewModel
import app.strings.BranchDetailsStrings
import app.strings.LocaleProvider2
import dismissal.AnalyticsTracker
import app.location.hours.HourLineFormatter
import app.location.hours.HoursFormatter
import app.location.hours.LocationStringSource
import app.settings2.FeatureFlagProvider
import app.settings2.StringSource
import app.library.model.AvailabilityHours
import app.library.model.BranchClosure
import app.library.model.BranchContact
import app.library.model.BranchSections
import app.library.model.ContactMethod
import app.library.model.Hours
import app.library.model.InformationItem
import app.library.model.LocationSection
import app.library.model.NameAvailability
import app.library.model.OpenState
import com.selsanex.core.datamodels.LocationData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.findEnumByName
import app.util.formatDateOrEmpty
import app.util.formatSpecialHours
import app.util.getCurrentAvailabilityStatus
import app.util.getStringValueWithParams
import app.util.isNotBlank
import app.util.toDisplayTime
import java.util.Locale

/**
 * Each of the four interfaces is implemented by delegating its members to the matching constructor
 * argument, so unqualified interface calls in the body reach those objects.
 */
class LocationDetailViewModel(
    private val stringsDataSource: StringSource,
    private val localeProvider: LocaleProvider2,
    private val dismissActionDescriptionProvider: AnalyticsTracker,
    private val featureFlagProvider: FeatureFlagProvider
) : ViewModel(),
    StringSource by stringsDataSource,
    LocaleProvider2 by localeProvider,
    AnalyticsTracker by dismissActionDescriptionProvider,
    FeatureFlagProvider by featureFlagProvider {

    /**
     * Sections come back in display order: name, hours, closures, contact, facilities, features.
     * Everything is computed afresh from locationData on each call.
     */
    fun buildSections(locationData: LocationData): List<BranchSections> {
        // When the provider returns null, the device default locale is used instead. This one
        // locale drives every time and date format below.
        val locale = getLocale() ?: Locale.getDefault()
        // The contact, facilities and features titles and the map link come from this wrapper.
        // Name, hours and closures read stringsDataSource directly.
        val locationStringSource = LocationStringSource(locationData, stringsDataSource, locale)
        val locationLibraryData = locationData
        val locationStringsSource = stringsDataSource

        // listOfNotNull drops each section built as null, so empty sections vanish. The name
        // section is always present; its status pair turns a null second value into an empty
        // string, and a null isPreferred counts as false.
        return listOfNotNull(
            BranchSections(
                title = "",
                type = LocationSection.NAME,
                sectionData = NameAvailability(
                    title = "",
                    name = locationData.name.orEmpty(),
                    availabilityStatus = locationLibraryData.getCurrentAvailabilityStatus(
                        locale,
                        locationStringsSource
                    ).let { it.first to it.second.orEmpty() },
                    distanceDisplayText = locationLibraryData.distanceDisplayText,
                    distanceAccessibilityLabel = locationLibraryData.distanceAccessibilityLabel,
                    isPreferred = locationLibraryData.isPreferred ?: false,
                    preferenceDisplayText = locationLibraryData.preferenceDisplayText,
                )
            ),

            /* Hours */ run {
                // Rows accumulate in order: an optional note row first, then one row per day from
                // the formatter.
                val hours = mutableListOf<Hours>()

                // The note becomes a row with an empty title and value so it sits above the days.
                // This row alone is enough to make the hours section appear.
                if (locationLibraryData.hoursNote.isNotBlank()) {
                    hours.add(
                        Hours(
                            title = "",
                            value = "",
                            isToday = false,
                            hourNote = locationLibraryData.hoursNote
                        )
                    )
                }

                // The same formatter builds the week, formats each regular line and converts
                // special hours, so all rows share its locale.
                val formatter = HoursFormatter(
                    locationLibraryData,
                    locationStringsSource,
                    locale,
                )

                // A null week gives no day rows. For each day the regular ranges are joined one
                // per line. Only a null range list gives the closed label; an empty list gives an
                // empty string.
                val buildWeekHours = formatter.buildWeekHours()
                // One row per day; special hours of a day take precedence over its regular hours.
                hours += buildWeekHours.orEmpty().map { hour ->
                    val hourString = hour.hours
                        ?.joinToString(
                            separator = "\n",
                            transform = HourLineFormatter(formatter)
                        )
                        ?: locationStringsSource.getString(BranchDetailsStrings.BRANCH_CLOSED.key)

                    // Resolves a day's special hours to an OpenState with an optional display
                    // string, or to null when there are none, which leaves the regular text in
                    // place. The case is chosen by which special bounds are set: neither means
                    // closed, both replace the day, and a single bound is merged with the regular
                    // hours.
                    val specialHours = hour.specialHours?.let { specialHours ->
                        val specialHourRange = with(formatter) { specialHours.toHourRange() }
                        // Both bounds pass through toDisplayTime before the checks, so a bound
                        // that formats to a blank string counts as unset.
                        val openTime = specialHourRange.openTime?.toDisplayTime(formatter.locale)
                        val closeTime = specialHourRange.closeTime?.toDisplayTime(formatter.locale)
                        when {
                            openTime.isNullOrBlank() && closeTime.isNullOrBlank() -> {
                                // Special hours without any time mean the branch is closed that day.
                                OpenState.CLOSED to null
                            }

                            // Example: special hours from 10:00 to 14:00 replace all of the day's
                            // regular ranges with that single formatted range.
                            openTime.isNotBlank() && closeTime.isNotBlank() -> {
                                OpenState.OPEN to formatter.formatHourRange(specialHourRange)
                            }

                            // Reached only when exactly one special bound is set. With exactly one
                            // regular range, the missing bound is borrowed from that range.
                            hour.hours?.size == 1 -> {
                                // A single regular range: the special hours replace only the bound they set.
                                hour.specialHours?.let { specialHours ->
                                    val specialRange = with(formatter) { specialHours.toHourRange() }

                                    // The regular bounds are display-formatted as well, so the
                                    // merged AvailabilityHours holds display strings only before
                                    // formatRangeRaw renders it.
                                    val closeTimeFormatted =
                                        hour.hours?.firstOrNull()?.closeTime?.toDisplayTime(formatter.locale)
                                    val openTimeFormatted =
                                        hour.hours?.firstOrNull()?.openTime?.toDisplayTime(formatter.locale)
                                    val specialOpenTimeFormatted =
                                        specialRange.openTime?.toDisplayTime(formatter.locale)
                                    val specialCloseTimeFormatted =
                                        specialRange.closeTime?.toDisplayTime(formatter.locale)

                                    when {
                                        specialCloseTimeFormatted.isNullOrBlank() && specialOpenTimeFormatted.isNullOrBlank() -> {
                                            null
                                        }

                                        // Example: regular hours 09:00 to 17:00 with a special
                                        // opening of 11:00 yield 11:00 to 17:00.
                                        specialCloseTimeFormatted.isNullOrBlank() && specialOpenTimeFormatted.isNotBlank() -> {
                                            // Special opening time with the regular closing time.
                                            OpenState.OPEN to formatter.formatRangeRaw(
                                                AvailabilityHours(
                                                    openTime = specialOpenTimeFormatted,
                                                    closeTime = closeTimeFormatted
                                                )
                                            )
                                        }

                                        // Example: regular hours 09:00 to 17:00 with a special
                                        // closing of 13:00 yield 09:00 to 13:00.
                                        specialOpenTimeFormatted.isNullOrBlank() && specialCloseTimeFormatted.isNotBlank() -> {
                                            // Regular opening time with the special closing time.
                                            OpenState.OPEN to formatter.formatRangeRaw(
                                                AvailabilityHours(
                                                    openTime = openTimeFormatted,
                                                    closeTime = specialCloseTimeFormatted
                                                )
                                            )
                                        }

                                        else -> OpenState.CLOSED to null
                                    }
                                }
                            }

                            else -> {
                                // Covers a day with zero, several or null regular ranges while one
                                // special bound is set. Unlike the branches above, the checks here
                                // test the raw special times rather than display strings, and a
                                // null regular list is passed on as empty.
                                hour.specialHours?.let { specialHours ->
                                    // Several regular ranges: cut them at the special opening or closing time.
                                    val specialHourRanges = with(formatter) { specialHours.toHourRange() }
                                    val openTime = specialHourRanges.openTime
                                    val closeTime = specialHourRanges.closeTime

                                    when {
                                        // buildRangesFrom gets the special opening time and the
                                        // day's ranges, and formatRanges formats the ranges it
                                        // returns. The next case mirrors this with
                                        // buildRangesUntil and the closing time.
                                        closeTime.isNullOrBlank() && openTime.isNotBlank() -> {
                                            OpenState.OPEN to formatter.formatRanges(
                                                openTime?.let {
                                                    formatter.buildRangesFrom(it, hour.hours ?: emptyList())
                                                } ?: emptyList()
                                            )
                                        }

                                        openTime.isNullOrBlank() && closeTime.isNotBlank() -> {
                                            OpenState.OPEN to formatter.formatRanges(
                                                closeTime?.let {
                                                    formatter.buildRangesUntil(it, hour.hours ?: emptyList())
                                                } ?: emptyList()
                                            )
                                        }

                                        else -> OpenState.CLOSED to null
                                    }
                                }
                            }
                        }
                    }

                    // Picks the row text. A CLOSED result shows the closed label and an OPEN
                    // result shows its own string. No special result, or one with a null string,
                    // keeps the regular text. Example: a day open 09:00 to 17:00 whose special
                    // hours set no time shows the closed label.
                    val finalHourString = specialHours?.takeIf {
                        it.first == OpenState.CLOSED
                    }?.let {
                        locationStringsSource.getString(BranchDetailsStrings.BRANCH_CLOSED.key)
                    } ?: specialHours?.second ?: hourString

                    // The title is built from the day's date by formatDateOrEmpty, given a
                    // full-date pattern and a weekday-only pattern. The raw special hours stay on
                    // the row as specialHourTime, and a null isToday counts as false.
                    Hours(
                        title = hour.date.formatDateOrEmpty(
                            "EEEE, MMMM d, yyyy",
                            "EEEE",
                            formatter.locale
                        ),
                        value = finalHourString,
                        isToday = hour.isToday ?: false,
                        specialHourTime = hour.specialHours,
                    )
                }
                // An empty list here yields no hours section.
                hours
            }.let { hours ->
                if (hours.isNotEmpty()) {
                    BranchSections(
                        title = locationStringsSource.getString(BranchDetailsStrings.BRANCH_HOURS.key),
                        type = LocationSection.HOURS,
                        sectionData = hours,
                    )
                } else null
            },

            /* Closures */ run {
                // Only special hours whose id appears in specialHoursIds are listed. A null id
                // list matches none, and the closures section is then left out.
                val specialHours = locationLibraryData.specialHours.filter { specialHour ->
                    specialHour.id in locationLibraryData.specialHoursIds.orEmpty()
                }
                specialHours.map { specialHour ->
                    val openTime = specialHour.openTime.orEmpty()
                    val closeTime = specialHour.closeTime.orEmpty()
                    // Each closure pairs the special-hours name and its formatSpecialHours date
                    // text with a status. A fully closed day carries an empty string, not null.
                    // Example: open 10:00 and close 15:00 fill timeParameter with both display
                    // times joined by an en dash; listOfNotNull drops a display time that comes
                    // back null, leaving one time without a dash.
                    BranchClosure(
                        title = specialHour.name.orEmpty(),
                        date = specialHour.formatSpecialHours(locale),
                        status = if (openTime.isNullOrBlank() && closeTime.isNullOrBlank()) {
                            // Closed all day (no hours available)
                            OpenState.CLOSED to ""
                        } else if (openTime.isNotBlank() && closeTime.isNotBlank()) {
                            // Open between start and end times
                            OpenState.OPEN to getStringValueWithParams(
                                locationStringsSource,
                                BranchDetailsStrings.BRANCH_SPECIAL_HOURS.key,
                                mapOf(
                                    "timeParameter" to listOfNotNull(
                                        openTime.toDisplayTime(locale),
                                        closeTime.toDisplayTime(locale),
                                    ).joinToString(separator = "–"),
                                )
                            )
                        } else if (openTime.isNotBlank()) {
                            // Only an opening time is set
                            OpenState.OPEN to getStringValueWithParams(
                                locationStringsSource,
                                BranchDetailsStrings.BRANCH_OPENS_AT.key,
                                mapOf(
                                    "timeParameter" to openTime.toDisplayTime(locale),
                                )
                            )
                        } else {
                            // Only a closing time is set
                            OpenState.OPEN to getStringValueWithParams(
                                locationStringsSource,
                                BranchDetailsStrings.BRANCH_CLOSES_AT.key,
                                mapOf(
                                    "timeParameter" to closeTime.toDisplayTime(locale)
                                )
                            )
                        }
                    )
                }
            }.let { closures ->
                if (closures.isNotEmpty()) {
                    BranchSections(
                        title = locationStringsSource.getString(BranchDetailsStrings.BRANCH_CLOSURES.key),
                        type = LocationSection.CLOSURES,
                        sectionData = closures,
                    )
                } else null
            },

            /* Contact */ run {
                // These labels are resolved once per call and reused for every phone and email
                // contact that has no label of its own.
                val branchAddress = locationStringSource.getString(BranchDetailsStrings.BRANCH_ADDRESS.key)
                val phone = locationStringSource.getString(BranchDetailsStrings.BRANCH_PHONE_ADDRESS.key)
                val email = locationStringSource.getString(BranchDetailsStrings.BRANCH_EMAIL_ADDRESS.key)

                // The postal address, when locationAddress() yields one, comes first and links to
                // the map URI. Branch contacts follow in their given order.
                val contacts = mutableListOf<BranchContact>().apply {
                    locationLibraryData.address?.locationAddress()?.let { address ->
                        add(BranchContact(
                            title = branchAddress,
                            value = address,
                            linkUrl = locationStringSource.getMapUri(locationLibraryData),
                        ))
                    }
                    addAll(
                        locationLibraryData.branchContacts.orEmpty().map {
                            // A contact's own label wins. Otherwise PHONE and EMAIL get the
                            // localized labels, and any other type shows its raw type text, or an
                            // empty string when the type is null.
                            BranchContact(
                                title = it.label ?: when (it.contactType?.findEnumByName()) {
                                    ContactMethod.PHONE -> phone
                                    ContactMethod.EMAIL -> email
                                    else -> it.contactType.orEmpty()
                                },
                                value = it.value.orEmpty(),
                                linkUrl = when (it.contactType?.findEnumByName()) {
                                    // The link follows the resolved type. MAP reuses the map URI,
                                    // PHONE and EMAIL prefix the value with the tel: and mailto:
                                    // schemes, and any other type gets no link. Example: a PHONE
                                    // contact with value 12345 links to tel:12345.
                                    ContactMethod.MAP -> locationStringSource.getMapUri(locationLibraryData)
                                    ContactMethod.PHONE -> "tel:" + it.value
                                    ContactMethod.EMAIL -> "mailto:" + it.value
                                    // Website contacts link to the contact value.
                                    ContactMethod.WEB -> it.value
                                    else -> null
                                }
                            )
                        }
                    )
                }

                if (contacts.isNotEmpty()) {
                    BranchSections(
                        title = locationStringSource.getString(BranchDetailsStrings.BRANCH_CONTACT_INFORMATION.key),
                        type = LocationSection.CONTACT,
                        sectionData = contacts
                    )
                } else null
            },

            /* Facilities */ run {
                (locationLibraryData.facilities?.mapNotNull {
                    // Facilities without a label are dropped and their url is passed through as
                    // given. A null facilities list yields no section.
                    it.label?.let { label ->
                        InformationItem(
                            title = label,
                            url = it.url
                        )
                    }
                } ?: listOf()).let {
                    if (it.isNotEmpty()) {
                        BranchSections(
                            title = locationStringSource.getString(BranchDetailsStrings.BRANCH_FACILITIES.key),
                            type = LocationSection.FACILITIES,
                            sectionData = it
                        )
                    } else null
                }
            },

            /* Features */ run {
                (locationLibraryData.highlights?.mapNotNull {
                    // Highlights follow the same rule as facilities but appear under the features
                    // title.
                    it.label?.let { label ->
                        InformationItem(
                            title = label,
                            url = it.url
                        )
                    }
                } ?: listOf()).let {
                    if (it.isNotEmpty()) {
                        BranchSections(
                            title = locationStringSource.getString(BranchDetailsStrings.BRANCH_FEATURES.key),
                            type = LocationSection.FEATURES,
                            sectionData = it
                        )
                    } else null
                }
            },
        )
    }

    /**
     * Each label is read from stringsDataSource on first use and then kept for the life of the
     * view model, so later string changes are not picked up.
     */
    private val customDetailsLabel by lazy {
        stringsDataSource.getString(BranchDetailsStrings.BRANCH_CUSTOM_DETAILS.key)
    }
    private val planVisitLabel by lazy {
        stringsDataSource.getString(BranchDetailsStrings.BRANCH_PLAN_VISIT.key)
    }

    /**
     * The custom-URL include of the detail layout reads these two labels.
     */
    val customDetails: LiveData<String> by lazy { MutableLiveData(customDetailsLabel) }
    /**
     * As with customDetails, this LiveData is created on first access with its label as the
     * initial value. Nothing in this class posts a new value to either one.
     */
    val planYourVisit: LiveData<String> by lazy { MutableLiveData(planVisitLabel) }
}
