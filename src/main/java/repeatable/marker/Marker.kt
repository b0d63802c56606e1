/*
 * A repeatable annotation with no parameters, usable on classes and properties and kept only in
 * source.
 */
package repeatable.marker

@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class Marker
