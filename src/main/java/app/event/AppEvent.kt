package app.event

/**
 * An action on a row of the tree list: its type ("MENU", "EXPAND_COLLAPSE", "OPEN_URL") and the
 * item's id.
 */
data class AppEvent(val type: String, val itemId: String)
