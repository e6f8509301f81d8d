/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.model.ProviderTag): names the message content class
 * a message item provider draws, and whether its rows show the portrait and the read state.
 */
package io.rong.imkit.model;

import io.rong.imlib.model.MessageContent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {

    Class<? extends MessageContent> messageContent();

    boolean showPortrait() default true;

    boolean showReadState() default false;
}
