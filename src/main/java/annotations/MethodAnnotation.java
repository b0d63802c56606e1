package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记方法注解
 */
@Documented
@Retention(RetentionPolicy.RUNTIME) // 注释的生命周期
@Target({ElementType.METHOD})  // 注释的使用位置
public @interface MethodAnnotation {

}
