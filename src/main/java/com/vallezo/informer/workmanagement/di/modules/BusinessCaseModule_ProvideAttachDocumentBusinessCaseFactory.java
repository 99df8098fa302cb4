/*
 * Supplies an AttachDocumentBusinessCase from a BusinessCaseModule method that takes no inputs, so
 * one shared factory instance is enough.
 */
package com.vallezo.informer.workmanagement.di.modules;

import com.vallezo.informer.workmanagement.businesscase.AttachDocumentBusinessCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BusinessCaseModule_ProvideAttachDocumentBusinessCaseFactory implements Factory<AttachDocumentBusinessCase> {
    // Single stateless factory; with no fields it can be shared across every caller.
    private static final BusinessCaseModule_ProvideAttachDocumentBusinessCaseFactory INSTANCE = new BusinessCaseModule_ProvideAttachDocumentBusinessCaseFactory();

    @Override
    public AttachDocumentBusinessCase get() {
        return provideAttachDocumentBusinessCase();
    }

    public static BusinessCaseModule_ProvideAttachDocumentBusinessCaseFactory create() {
        // Returns the same shared factory on every call rather than building a new one.
        return INSTANCE;
    }

    public static AttachDocumentBusinessCase provideAttachDocumentBusinessCase() {
        // Still checks for null, so a null result from the module throws NullPointerException.
        return Preconditions.checkNotNull(BusinessCaseModule.provideAttachDocumentBusinessCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
