package com.squareup.kotlinpoet

import java.util.UUID

internal class NameAllocator private constructor(
  private val allocatedNames: MutableSet<String>,
  private val tagToName: MutableMap<Any, String>,
) {
  /**
   * The new instance gets its own set and map, so names allocated afterwards are not shared.
   */
  fun copy(): NameAllocator = NameAllocator(
    allocatedNames = allocatedNames.toMutableSet(),
    tagToName = tagToName.toMutableMap(),
  )

  /**
   * Allocate a new name and return it. A tag object may be passed in order to know the name
   * associated with it later.
   */
  @JvmOverloads
  fun newName(
    suggestion: String,
    tag: Any = UUID.randomUUID().toString(),
  ): String {
    var sanitized = com.squareup.kotlinpoet.a(suggestion)

    // append underscores until the name passes the check and is not yet allocated
    while (sanitized.isKeyword || !allocatedNames.add(sanitized)) {
      sanitized += "_"
    }
    // A tag maps to one name; on a clash the earlier name is restored before throwing.
    val replaced = tagToName.put(tag, sanitized)
    if (replaced != null) {
      tagToName.put(tag, replaced)
      throw IllegalArgumentException("tag $tag cannot be used for both '$replaced' and '$sanitized'")
    }
    return sanitized
  }

  /**
   * [tag] must be known to this instance.
   */
  fun get(tag: Any): String {
    // Only tags passed to newName resolve here.
    return tagToName[tag] ?: throw IllegalArgumentException("unknown tag: $tag")
  }

  constructor() : this(mutableSetOf(), mutableMapOf())
}
