package app.regex

import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

/**
 * Returns the group with the specified [name] or `null` if the group with the specified name is not found and
 * throws an exception if the regex doesn't have groups with names.
 */
@SinceKotlin("1.2")
inline fun MatchGroupCollection.getNamedGroup(name: String): MatchGroup? = (this as? MatchNamedGroupCollection ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")).get(name)
