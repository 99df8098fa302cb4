package com.vallezo.informer.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * When used on a field or bean property (getter), results in the field/property being considered
 * for inclusion in XML-based serialization into a {@link com.vallezo.informer.model.InformerCalendarEntry}.
 *
 * To specify the name of the element or attribute in the InformerCalendarEntry XML,
 * the 'name' attribute must be provided and return a non-null value.
 *   e.g. {@code @InformerAttribute(name="foo")}
 *
 * To exclude the field or property from being processed by the InformerCalendarEntry serializer
 * (e.g. you want it saved to the database backing the model object, but not saved in the XML),
 * specifiy the 'exclude' attribute with a truthy value.
 *   e.g. {@code @InformerAttribute(exclude = true)}
 *
 * Annotated fields must be otherwise mapped through some other convention such as with a
 * {@link com.j256.ormlite.field.DatabaseField} annotation or other persistence annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface InformerCommandCollectionAttribute {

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
    public String wrapper();

    /**
     * Represents the individual command element name, situated between the (mandatory) wrapper node and the parameters
     * for that single, ordered commandFor
     *
     * e.g. The <code>&lt;AddItem></code> in  a series of commands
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
    public String name();

    /**
     * If true, the field will be excluded from being
     * included in the XML field set for the model object.
     *
     * This is useful if fields are desired to be saved for
     * the model during offline event cache, but not to be
     * synced for shared access with the catalog.
     */
    public boolean exclude() default false;
}
