package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import sd.f0_2;
import sd.h0_2;
import sd.i0_2;
import sd.k0;

/**
 * Qualifier tied to byte, int, long, short, float and double and to {@link Byte}, {@link Integer},
 * {@link Long}, {@link Short}, {@link Float} and {@link Double}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@sd.e_2(typeKinds = {h0_2.BYTE, h0_2.INT, h0_2.LONG, h0_2.SHORT, h0_2.FLOAT, h0_2.DOUBLE}, types = {Byte.class,
        Integer.class, Long.class, Short.class, Float.class, Double.class}, value = i0_2.EXCEPTION_PARAMETER)
@f0_2(EmptyTypeMarker.class)
@sd.h
@k0(typeKinds = {h0_2.FLOAT, h0_2.DOUBLE}, types = {Float.class, Double.class})
public @interface NumericTypeMarker {
}
