/*
 * Stand-in for RongCloud IMLib (io.rong.imlib.MessageTag): the type name a message content class
 * is sent under (value) and its storage flag. RongIM.registerMessageType reads it.
 */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    String value();

    int flag() default 0;
}
