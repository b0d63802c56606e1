package com.squareup.kotlinpoet

import javax.lang.model.element.Element

/**
 * Wraps the result of A() on the builder's elements.
 */
internal fun E_2.a_2<*>.a(): D_2 {
  return D_2(originatingElements.A())
}

internal fun List<Element>.b(): D_2 = D_2(A())
