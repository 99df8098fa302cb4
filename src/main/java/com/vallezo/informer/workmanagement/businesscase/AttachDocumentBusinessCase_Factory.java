/*
 * Supplies AttachDocumentBusinessCase objects, which take no dependencies, so create hands back
 * one shared stateless factory while get and newInstance each construct a fresh object.
 */
package com.vallezo.informer.workmanagement.businesscase;

import dagger.internal.Factory;

public final class AttachDocumentBusinessCase_Factory implements Factory<AttachDocumentBusinessCase> {
  private static final AttachDocumentBusinessCase_Factory INSTANCE = new AttachDocumentBusinessCase_Factory();

  @Override
  public AttachDocumentBusinessCase get() {
    return new AttachDocumentBusinessCase();
  }

  public static AttachDocumentBusinessCase_Factory create() {
    return INSTANCE;
  }

  public static AttachDocumentBusinessCase newInstance() {
    return new AttachDocumentBusinessCase();
  }
}
