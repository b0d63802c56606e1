/*
 * Deprecated contract exposing an annotation type plus reset and validate operations.
 */
package app.di.qualifiers;

import dagger.internal.f;

import java.lang.annotation.Annotation;

@Deprecated
@f
public interface BindingMetadata {

    Class<? extends Annotation> getAnnotationType();

    void reset();

    void validate();
}
