/*
 * Stand-in of ksoap2's SoapObject, written for this project: a named element (the operation of a
 * request, or a read element with child elements) and its ordered properties.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

    private final String namespace;
    private final String name;
    final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public SoapObject addProperty(PropertyInfo property) {
        properties.add(property);
        return this;
    }

    void addProperty(String namespace, String name, Object value) {
        PropertyInfo property = new PropertyInfo();
        property.setNamespace(namespace);
        property.setName(name);
        property.setValue(value);
        properties.add(property);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        for (PropertyInfo property : properties) {
            text.append(property.name).append('=').append(property.value).append("; ");
        }
        return text.append('}').toString();
    }
}
