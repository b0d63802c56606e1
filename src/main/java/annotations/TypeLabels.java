/*
 * Runtime-retained type-use annotation holding an array of string labels. SubtypeOf places it
 * under TypeAnnotationMarker, and TypeUseMarker lists it as a supertype.
 */
package annotations;

import qualifier.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记类中被修饰类型标签
 */
@SubtypeOf(TypeAnnotationMarker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME) // 注释的生命周期
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})  // 注释的使用位置
public @interface TypeLabels {
    String[] value();
}
