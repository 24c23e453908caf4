/*
 * Marker annotation for types, kept at runtime so reflection can find it on a class.
 */
package com.ixtarix.games.ballsports.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsonBean {
}
