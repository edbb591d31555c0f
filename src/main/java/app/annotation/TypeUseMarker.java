/*
 * Polymorphic qualifier over the EmptyTypeMarker hierarchy; at each use the checker binds it to
 * one concrete marker from that hierarchy.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@PolymorphicQualifier(EmptyTypeMarker.class)
public @interface TypeUseMarker {
}
