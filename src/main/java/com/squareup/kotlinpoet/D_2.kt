package com.squareup.kotlinpoet

import javax.lang.model.element.Element

/**
 * Carries only the originating elements it is given.
 */
internal class D_2(
  override val originatingElements: List<Element>
) : E_2
