package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 注解类
 */
@javax.inject.Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ScopeMarker {
}
