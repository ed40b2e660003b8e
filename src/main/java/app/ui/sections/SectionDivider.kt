package app.ui.sections

/** Divider item between list sections. */
object SectionDivider
