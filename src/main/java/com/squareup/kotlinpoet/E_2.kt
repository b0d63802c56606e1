package com.squareup.kotlinpoet

import javax.lang.model.element.Element

interface E_2 {
  /**
   * Represents the elements that originated this object.
   */
  val originatingElements: List<Element>

  interface a_2<out T : a_2<T>> {
    val originatingElements: MutableList<Element>

    /**
     * Adds [originatingElement] to the [originatingElements] list.
     */
    fun e(originatingElement: Element): T {
      originatingElements.add(originatingElement)
      // This unchecked cast holds only when T is the implementing builder type.
      return this as T
    }
  }
}
