package unnamed

/** The text view that [EditTextView] extends; no caller reads a member of it beyond those [EditTextView] declares. */
interface BaseTextView
