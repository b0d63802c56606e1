/*
 * Exposes the given list of elements as its originating elements.
 */
package com.squareup.kotlinpoet

import javax.lang.model.element.Element

internal class OriginatingElements(
  override val originatingElements: List<Element>
) : OriginatingElementsHolder
