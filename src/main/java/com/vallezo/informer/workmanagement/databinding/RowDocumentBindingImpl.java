package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.R;

/**
 * Binds one attached document row. The document is observed, so a file that arrives later (or a
 * download that fails and marks the link broken) refreshes the thumbnail and the broken icon.
 */
public class RowDocumentBindingImpl extends RowDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.doc_icon, 4);
        sViewsWithIds.put(R.id.doc_text, 5);
    }

    public RowDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.cannotDlIcon.setTag(null);
        this.card.setTag(null);
        this.docImage.setTag(null);
        this.rowDocsDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setDocument((com.vallezo.informer.workmanagement.ui.WODetailViewModel.DocLinkWithFile) variable);
        }
        else if (102 == variableId) {
            setMimeType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocument(@Nullable com.vallezo.informer.workmanagement.ui.WODetailViewModel.DocLinkWithFile document) {
        updateRegistration(0, document);
        this.mDocument = document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setMimeType(@Nullable java.lang.String mimeType) {
        this.mMimeType = mimeType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDocument((com.vallezo.informer.workmanagement.ui.WODetailViewModel.DocLinkWithFile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocument(com.vallezo.informer.workmanagement.ui.WODetailViewModel.DocLinkWithFile document, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallezo.informer.workmanagement.ui.WODetailViewModel.DocLinkWithFile document = mDocument;
        java.io.File documentFile = null;
        boolean documentBroken = false;
        java.lang.String documentDescription = null;
        java.lang.String noDescription = null;

        // 0x15: the document, its file or invalidate-all.
        if ((dirtyFlags & 0x15L) != 0) {
                if (document != null) {
                    documentFile = document.getFile();
                }
        }
        // 0x19: the document, its broken flag or invalidate-all.
        if ((dirtyFlags & 0x19L) != 0) {
                if (document != null) {
                    documentBroken = document.getBroken();
                }
        }
        // 0x11: the document or invalidate-all.
        if ((dirtyFlags & 0x11L) != 0) {
                if (document != null && document.getDocLink() != null) {
                    documentDescription = document.getDocLink().description;
                }
                noDescription = rowDocsDescription.getResources().getString(R.string.no_description);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindImageFromFile(this.docImage, documentFile);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindInvisiblity(this.cannotDlIcon, documentBroken, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindTextOrDefault(this.rowDocsDescription, documentDescription, noDescription, (com.vallezo.informer.workmanagement.binding.WhenBlank) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): document
        flag 1 (0x2L): mimeType
        flag 2 (0x4L): document.file
        flag 3 (0x8L): document.broken
        flag 4 (0x10L): null
    flag mapping end*/
}
