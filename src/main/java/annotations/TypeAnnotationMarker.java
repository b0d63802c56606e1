package annotations;

import qualifier.DefaultFor;
import qualifier.SubtypeOf;
import qualifier.TopQualifier;
import qualifier.TypeQualifier;
import qualifier.TypeUseLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类型限定符, 没有父类型
 */
@SubtypeOf(value = {})
@DefaultFor({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@TopQualifier()
@TypeQualifier
@Documented
@Retention(RetentionPolicy.RUNTIME) // 注释的生命周期
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})  // 注释的使用位置
public @interface TypeAnnotationMarker {

}
