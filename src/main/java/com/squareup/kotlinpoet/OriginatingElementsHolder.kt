package com.squareup.kotlinpoet

import javax.lang.model.element.Element

interface OriginatingElementsHolder {
  /**
   * Represents the elements that originated this object.
   */
  val originatingElements: List<Element>

  interface Builder<out T : Builder<T>> {
    val originatingElements: MutableList<Element>

    /**
     * Adds [originatingElement] to the [originatingElements] list.
     */
    fun addOriginatingElement(originatingElement: Element): T {
      originatingElements.add(originatingElement)
      // This unchecked cast holds only when T is the implementing builder type.
      return this as T
    }
  }
}
