package com.vallezo.informer.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * When used on a class, indicates that the class should be scanned for
 * {@link InformerCommandCollectionAttribute} and {@link InformerAttribute}
 * which should be added to the XML serialization when the platform
 * announces a command type or receives one.
 *
 * To specify the wrapper element that defines a command in the XML,
 * the 'wrapper' attribute must be provided.
 *
 * If an explicit name is desired for the command message,
 * the 'name' attribute may be provided to override the name portion
 * of the implied message name.  The namespace portion is always defined
 * by the combination of the notification.xml schema in use and the catalog
 * id for the notification.
 *
 * Fields must otherwise be mapped through some other convention such as with an
 * {@link com.j256.ormlite.field.DatabaseField} annotation or other persistence annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface InformerCommand {
    /**
     * Denotes the name of the attribute or element used for
     * the XML representation of this field/property, when
     * included for serialization.
     */
    String name() default "";

    /**
     * Represents the command element name, which wraps the individual
     * named commands for a given command collection.
     *
     * e.g. The <code>&lt;PatientCommands></code> in a series of commands
     * such as
     * <pre>
     * {@code
     *    &lt;PatientCommands>
     *       &lt;AddItem>&lt;/AddItem>
     *       &lt;Chart>&lt;/Chart>
     *    &lt;/PatientCommands>
     * }
     * </pre>
     */
    String wrapper() default "";
}
