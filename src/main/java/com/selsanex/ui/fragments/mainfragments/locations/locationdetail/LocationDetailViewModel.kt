package com.selsanex.ui.fragments.mainfragments.locations.locationdetail

import androidx.lifecycle.ViewModel
import app.strings.BranchDetailsStrings
import app.library.core.data.LocaleProvider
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
import app.library.core.model.ContactType
import app.library.model.Hours
import app.library.model.InformationItem
import app.library.model.LocationSection
import app.library.model.NameAvailability
import app.library.model.OpenState
import com.selsanex.core.datamodels.LocationData
import shared.util.formatDate
import shared.util.formatSpecialHours
import shared.util.getCurrentAvailabilityStatus
import shared.util.getStringValueWithParams
import shared.util.getTimeString
import shared.util.isBlank
import shared.util.isNotBlank
import shared.util.toContactType
import java.util.Locale

class LocationDetailViewModel(
    private val stringsDataSource: StringSource,
    private val localeProvider: LocaleProvider,
    private val dismissActionDescriptionProvider: AnalyticsTracker,
    private val featureFlagProvider: FeatureFlagProvider
) : ViewModel(),
    StringSource by stringsDataSource,
    LocaleProvider by localeProvider,
    AnalyticsTracker by dismissActionDescriptionProvider,
    FeatureFlagProvider by featureFlagProvider {

    fun buildSections(locationData: LocationData): List<BranchSections> {
        // Falls back to the device default locale when the provider gives none, so times and dates
        // are always formatted with some locale.
        val locationStringSource = LocationStringSource(
            locationData = locationData,
            stringsDataSource = stringsDataSource,
            locale = getLocale() ?: Locale.getDefault()
        )
        val locationLibraryData = locationStringSource.locationData
        val locationStringsSource = locationStringSource.stringsDataSource
        val locale = locationStringSource.locale

        // Each section builder returns null when it has nothing to show, and listOfNotNull drops
        // it, so only the name section is always present.
        return listOfNotNull(
            BranchSections(
                label = "",
                section = LocationSection.NAME,
                data = NameAvailability(
                    label = "",
                    name = locationData.name.orEmpty(),
                    availability = locationLibraryData.getCurrentAvailabilityStatus(
                        locale,
                        locationStringsSource
                    ),
                    distance = locationLibraryData.distanceDisplayText,
                    distanceAccessibilityLabel = locationLibraryData.distanceAccessibilityLabel,
                    isPreferredBranch = locationLibraryData.isPreferred ?: false,
                    preferenceLabel = locationLibraryData.preferenceDisplayText,
                )
            ),

            /* Hours */ run {
                val hours = mutableListOf<Hours>()

                // The note is added as its own first row with empty label and value, ahead of the
                // seven day rows.
                if (locationLibraryData.hoursNote.isNotBlank()) {
                    hours.add(
                        Hours(
                            label = "",
                            value = "",
                            isToday = false,
                            hoursNote = locationLibraryData.hoursNote
                        )
                    )
                }

                val formatter = HoursFormatter(
                    locationData = locationLibraryData,
                    stringSource = locationStringsSource,
                    locale = locale,
                )

                // A null week yields no day rows; the section then exists only if a note was
                // added.
                val buildWeekHours = formatter.buildWeekHours()
                // One row per day; special hours of a day take precedence over its regular hours.
                hours += buildWeekHours.orEmpty().map { hour ->
                    val hourString = hour.hours
                        ?.joinToString(
                            separator = "\n",
                            transform = HourLineFormatter(formatter)
                        )
                        ?: formatter.stringSource.getString(BranchDetailsStrings.BRANCH_CLOSED.key)

                    // Null when the day has no special hours; otherwise a pair of open state and
                    // optional display text that overrides the regular text below.
                    val specialHours = hour.specialHours?.let { specialHours ->
                        val specialHourRange = formatter.toHourRange(specialHours)
                        val openTime = specialHourRange.openTime?.getTimeString(formatter.locale)
                        val closeTime = specialHourRange.closeTime?.getTimeString(formatter.locale)
                        when {
                            // The times are compared after formatting, so a bound that formats to
                            // blank counts as unset.
                            openTime.isBlank() && closeTime.isBlank() -> {
                                // Special hours without any time mean the branch is closed that day.
                                OpenState.CLOSED to null
                            }

                            openTime.isNotBlank() && closeTime.isNotBlank() -> {
                                OpenState.OPEN to formatter.formatHourRange(specialHourRange)
                            }

                            // Reached only when exactly one of the special bounds is set, so the
                            // other bound can be borrowed from the day's single regular range.
                            hour.hours?.size == 1 -> {
                                // A single regular range: the special hours replace only the bound they set.
                                hour.specialHours?.let { specialHours ->
                                    val specialRange = formatter.toHourRange(specialHours)

                                    val closeTimeFormatted =
                                        hour.hours?.firstOrNull()?.closeTime?.getTimeString(formatter.locale)
                                    val openTimeFormatted =
                                        hour.hours?.firstOrNull()?.openTime?.getTimeString(formatter.locale)
                                    val specialOpenTimeFormatted =
                                        specialRange.openTime?.getTimeString(formatter.locale)
                                    val specialCloseTimeFormatted =
                                        specialRange.closeTime?.getTimeString(formatter.locale)

                                    when {
                                        // Both special bounds blank was already handled above, so
                                        // this branch yields null and the regular day text is
                                        // shown.
                                        specialCloseTimeFormatted.isBlank() && specialOpenTimeFormatted.isBlank() -> {
                                            null
                                        }

                                        specialCloseTimeFormatted.isBlank() && specialOpenTimeFormatted.isNotBlank() -> {
                                            // Special opening time with the regular closing time.
                                            OpenState.OPEN to formatter.formatTimeRange(
                                                AvailabilityHours(
                                                    openTime = specialOpenTimeFormatted,
                                                    closeTime = closeTimeFormatted
                                                )
                                            )
                                        }

                                        specialOpenTimeFormatted.isBlank() && specialCloseTimeFormatted.isNotBlank() -> {
                                            // Regular opening time with the special closing time.
                                            OpenState.OPEN to formatter.formatTimeRange(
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
                                // Also reached when the day has no regular ranges; then the cut
                                // ranges come from an empty list.
                                hour.specialHours?.let { specialHours ->
                                    // Several regular ranges: cut them at the special opening or closing time.
                                    val specialHourRanges = formatter.toHourRange(specialHours)
                                    val openTime = specialHourRanges.openTime
                                    val closeTime = specialHourRanges.closeTime

                                    when {
                                        // Only one special bound set: ranges are rebuilt starting
                                        // from the special opening time; two bounds or none give
                                        // CLOSED here.
                                        closeTime.isBlank() && openTime.isNotBlank() -> {
                                            OpenState.OPEN to formatter.formatRanges(
                                                openTime?.let {
                                                    formatter.buildRangesFrom(it, hour.hours ?: emptyList())
                                                } ?: emptyList()
                                            )
                                        }

                                        // Only a special closing time set: ranges are rebuilt
                                        // ending at the special closing time.
                                        openTime.isBlank() && closeTime.isNotBlank() -> {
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

                    val finalHourString = specialHours?.takeIf {
                        // A CLOSED special state always shows the closed string, even when its
                        // second value is null; otherwise an OPEN special text wins, and a null
                        // special result falls back to the regular day text.
                        it.first == OpenState.CLOSED
                    }?.let {
                        formatter.stringSource.getString(BranchDetailsStrings.BRANCH_CLOSED.key)
                    } ?: specialHours?.second ?: hourString

                    // The date arrives as e.g. "Monday, March 4, 2024" and is reduced to the
                    // weekday name "Monday" in the formatter's locale.
                    Hours(
                        label = formatDate(
                            date = hour.date,
                            fromFormat = "EEEE, MMMM d, yyyy",
                            toFormat = "EEEE",
                            locale = formatter.locale
                        ),
                        value = finalHourString,
                        isToday = hour.isToday ?: false,
                        specialHours = hour.specialHours,
                    )
                }
                hours
            }.let { hours ->
                if (hours.isNotEmpty()) {
                    BranchSections(
                        label = locationStringsSource.getString(BranchDetailsStrings.BRANCH_HOURS.key),
                        section = LocationSection.HOURS,
                        data = hours,
                    )
                } else null
            },

            /* Closures */ run {
                // Only special hours whose id is listed in specialHoursIds become closures; a null
                // id list gives no closures.
                val specialHours = locationLibraryData.specialHours.filter { specialHour ->
                    specialHour.id in locationLibraryData.specialHoursIds.orEmpty()
                }
                specialHours.map { specialHour ->
                    val openTime = specialHour.openTime.orEmpty()
                    val closeTime = specialHour.closeTime.orEmpty()
                    // A closure with both times blank shows as closed; one time alone uses the
                    // "opens at" or "closes at" string.
                    BranchClosure(
                        label = specialHour.name.orEmpty(),
                        date = specialHour.formatSpecialHours(locale),
                        hours = if (openTime.isBlank() && closeTime.isBlank()) {
                            // Closed all day (no hours available)
                            OpenState.CLOSED to null
                        } else if (openTime.isNotBlank() && closeTime.isNotBlank()) {
                            // Open between start and end times
                            OpenState.OPEN to getStringValueWithParams(
                                stringsDataSource = locationStringsSource,
                                stringsKey = BranchDetailsStrings.BRANCH_SPECIAL_HOURS.key,
                                params = mapOf(
                                    "timeParameter" to listOfNotNull(
                                        openTime.getTimeString(locale),
                                        closeTime.getTimeString(locale),
                                    ).joinToString(separator = "–"),
                                )
                            )
                        } else if (openTime.isNotBlank()) {
                            // Only an opening time is set
                            OpenState.OPEN to getStringValueWithParams(
                                stringsDataSource = locationStringsSource,
                                stringsKey = BranchDetailsStrings.BRANCH_OPENS_AT.key,
                                params = mapOf(
                                    "timeParameter" to openTime.getTimeString(locale),
                                )
                            )
                        } else {
                            // Only a closing time is set
                            OpenState.OPEN to getStringValueWithParams(
                                stringsDataSource = locationStringsSource,
                                stringsKey = BranchDetailsStrings.BRANCH_CLOSES_AT.key,
                                params = mapOf(
                                    "timeParameter" to closeTime.getTimeString(locale)
                                )
                            )
                        }
                    )
                }
            }.let { closures ->
                if (closures.isNotEmpty()) {
                    BranchSections(
                        label = locationStringsSource.getString(BranchDetailsStrings.BRANCH_CLOSURES.key),
                        section = LocationSection.CLOSURES,
                        data = closures,
                    )
                } else null
            },

            /* Contact */ run {
                val branchAddress = locationStringSource.getString(BranchDetailsStrings.BRANCH_ADDRESS.key)
                val phone = locationStringSource.getString(BranchDetailsStrings.BRANCH_PHONE_ADDRESS.key)
                val email = locationStringSource.getString(BranchDetailsStrings.BRANCH_EMAIL_ADDRESS.key)

                val contacts = mutableListOf<BranchContact>().apply {
                    // The address row comes first and only when the address yields a string;
                    // branch contacts follow in their given order.
                    locationLibraryData.address?.locationAddress()?.let { address ->
                        add(BranchContact(
                            label = branchAddress,
                            value = address,
                            uri = locationStringSource.getMapUri(locationLibraryData),
                        ))
                    }
                    addAll(
                        locationLibraryData.branchContacts.orEmpty().map {
                            BranchContact(
                                label = it.label ?: when (it.contactType?.toContactType()) {
                                    ContactType.PHONE -> phone
                                    ContactType.EMAIL -> email
                                    else -> it.contactType.orEmpty()
                                },
                                value = it.value.orEmpty(),
                                uri = when (it.contactType?.toContactType()) {
                                    ContactType.ADDRESS -> locationStringSource.getMapUri(locationLibraryData)
                                    // The raw value is appended as is, so a null value yields
                                    // "tel:null" or "mailto:null".
                                    ContactType.PHONE -> "tel:" + it.value
                                    ContactType.EMAIL -> "mailto:" + it.value
                                    // Website contacts link to the map URI, the same as addresses,
                                    // not to the contact value.
                                    ContactType.WEBSITE -> locationStringSource.getMapUri(locationLibraryData)
                                    else -> null
                                }
                            )
                        }
                    )
                }

                if (contacts.isNotEmpty()) {
                    BranchSections(
                        label = locationStringSource.getString(BranchDetailsStrings.BRANCH_CONTACT_INFORMATION.key),
                        section = LocationSection.CONTACT,
                        data = contacts
                    )
                } else null
            },

            /* Facilities */ run {
                (locationLibraryData.facilities?.mapNotNull {
                    // Facilities without a label are dropped; a null list and an all-unlabelled
                    // list both remove the section.
                    it.label?.let { label ->
                        InformationItem(
                            label = label,
                            imageURL = it.url
                        )
                    }
                } ?: listOf()).let {
                    if (it.isNotEmpty()) {
                        BranchSections(
                            label = locationStringSource.getString(BranchDetailsStrings.BRANCH_FACILITIES.key),
                            section = LocationSection.FACILITIES,
                            data = it
                        )
                    } else null
                }
            },

            /* Features */ run {
                (locationLibraryData.highlights?.mapNotNull {
                    // Highlights follow the same rule: unlabelled items are dropped and an empty
                    // result removes the features section.
                    it.label?.let { label ->
                        InformationItem(
                            label = label,
                            imageURL = it.url
                        )
                    }
                } ?: listOf()).let {
                    if (it.isNotEmpty()) {
                        BranchSections(
                            label = locationStringSource.getString(BranchDetailsStrings.BRANCH_FEATURES.key),
                            section = LocationSection.FEATURES,
                            data = it
                        )
                    } else null
                }
            },
        )
    }

    /**
     * Resolved once on first use and then cached for the lifetime of this view model, so a later
     * change of strings is not picked up.
     */
    private val customDetailsLabel by lazy {
        stringsDataSource.getString(BranchDetailsStrings.BRANCH_CUSTOM_DETAILS.key)
    }
    private val planVisitLabel by lazy {
        stringsDataSource.getString(BranchDetailsStrings.BRANCH_PLAN_VISIT.key)
    }
}
