/*
 * Stand-in of ksoap2's PropertyInfo, written for this project: one named parameter of a SoapObject.
 */
package org.ksoap2.serialization;

public class PropertyInfo {

    String name;
    String namespace;
    Object value;

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
