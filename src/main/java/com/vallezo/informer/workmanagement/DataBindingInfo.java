/*
 * Declares an empty public class with no fields or methods, usable only as a type name.
 */
package com.vallezo.informer.workmanagement;

@SuppressWarnings("WeakerAccess")
public class DataBindingInfo {
}
