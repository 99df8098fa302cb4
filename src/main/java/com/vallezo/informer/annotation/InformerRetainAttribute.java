package com.vallezo.informer.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates that the field annotated with this is not serialized to the
 * backing model catalog, but should be saved and restored during the
 * caching process of an {@link com.vallezo.informer.model.EventType}
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface InformerRetainAttribute {
}
