package com.squareup.kotlinpoet

import javax.lang.model.element.Element

/**
 * Wraps the result of toImmutableList() on the builder's elements.
 */
internal fun OriginatingElementsHolder.Builder<*>.buildOriginatingElements(): OriginatingElements {
  return OriginatingElements(originatingElements.toImmutableList())
}

internal fun List<Element>.buildOriginatingElements(): OriginatingElements = OriginatingElements(toImmutableList())
