package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import sd.f0_2;
import sd.h0_2;
import sd.k0;

/**
 * Qualifier tied to char and {@link Character}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@sd.e_2(typeKinds = h0_2.CHAR, types = Character.class)
@f0_2(EmptyTypeMarker.class)
@k0(typeKinds = h0_2.CHAR, types = Character.class)
public @interface CharTypeMarker {
}
