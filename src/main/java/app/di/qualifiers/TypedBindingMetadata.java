/*
 * Deprecated BindingMetadata variant that also returns an annotation instance of type M.
 */
package app.di.qualifiers;

import dagger.internal.f;

import java.lang.annotation.Annotation;

@Deprecated
@f
public interface TypedBindingMetadata<M extends Annotation> extends BindingMetadata {

    M getMetadata();
}
