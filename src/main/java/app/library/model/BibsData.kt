/*
 * Holds a catalogue record that is checked and normalized in place: isValid needs a brief-info id,
 * and mapToData maps the brief info, then sets bibFormat from its format.
 */
package app.library.model

import app.strings.MediaType
import app.strings.MediaTypeResolver

data class BibsData(
    val availability: Availability? = null,
    var briefInfo: BriefInfo? = null,
    val id: String? = null,
    var bibFormat: MediaType? = null,
    var availableFormats: List<BibsData> = emptyList()
) : MappableData<BibsData> {
    override fun isValid(): Boolean {
        return briefInfo?.id != null
    }

    override fun mapToData(): BibsData {
        briefInfo = briefInfo?.mapToData()
        // bibFormat keeps its old value when the mapped brief info or its format is null.
        briefInfo?.format?.let {
            bibFormat = MediaTypeResolver(identifier = it).resolveMediaType()
        }
        // Returns this same, now mutated, instance rather than a copy.
        return this
    }
}
