package com.squareup.kotlinpoet

import java.util.UUID

internal class A_2 private constructor(
  private val a: MutableSet<String>,
  private val b: MutableMap<Any, String>,
) {
  /**
   * The new instance gets its own set and map, so names allocated afterwards are not shared.
   */
  fun a(): A_2 = A_2(
    a = a.toMutableSet(),
    b = b.toMutableMap(),
  )

  /**
   * Allocate a new name and return it. A tag object may be passed in order to know the name
   * associated with it later.
   */
  @JvmOverloads
  fun d(
    suggestion: String,
    tag: Any = UUID.randomUUID().toString(),
  ): String {
    var sanitized = com.squareup.kotlinpoet.a(suggestion)

    // append underscores until the name passes the check and is not yet allocated
    while (s(sanitized) || !a.add(sanitized)) {
      sanitized += "_"
    }
    // A tag maps to one name; on a clash the earlier name is restored before throwing.
    val replaced = b.put(tag, sanitized)
    if (replaced != null) {
      b.put(tag, replaced)
      throw IllegalArgumentException("tag $tag cannot be used for both '$replaced' and '$sanitized'")
    }
    return sanitized
  }

  /**
   * [tag] must be known to this instance.
   */
  fun b(tag: Any): String {
    // Only tags passed to d resolve here.
    return b[tag] ?: throw IllegalArgumentException("unknown tag: $tag")
  }

  constructor() : this(mutableSetOf(), mutableMapOf())
}
