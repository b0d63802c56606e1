/*
 * Runtime-retained type-use annotation that carries three arrays: class names, method names and
 * int params. SubtypeOf declares it a subtype of TypeAnnotationTag.
 */
package annotations;

import qualifier.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记方法类型签名
 */
@SubtypeOf(TypeAnnotationTag.class)
@Documented
@Retention(RetentionPolicy.RUNTIME) // 注释的生命周期
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})  // 注释的使用位置
public @interface MethodSignature {
    String[] className();
    String[] methodName();
    int[] params();
}
