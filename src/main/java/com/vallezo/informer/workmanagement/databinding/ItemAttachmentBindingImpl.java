/*
 * Implements the attachment binding. The image file is the only value that reaches a view, through
 * bindImageFromFile on img. setImageFile stores the file, sets bit 0x2 and requests a rebind,
 * while setDocObj only stores its value. The DocObj is watched as local field 0, and a change to
 * its field id 0 sets bit 0x1 through onFieldChange.
 */
package com.vallezo.informer.workmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallezo.informer.workmanagement.ui.quickreport.DocObj;

import java.io.File;

public class ItemAttachmentBindingImpl extends ItemAttachmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public ItemAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is cast to the CardView and index 1 to the ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that onFieldChange handles as
    // slot 0.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    this.card.setTag(null);
    this.img.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 falls inside mask 0x6, so after a full invalidation the next pass loads the
        // image again.
        mDirtyFlags = 0x4L;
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
    // Id 72 goes to the image file and id 56 to the DocObj. Any other id returns false.
    if (72 == variableId) {
      setImageFile((java.io.File) variable);
    }
    else if (56 == variableId) {
      setDocObj((com.vallezo.informer.workmanagement.ui.quickreport.DocObj) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageFile(@Nullable File ImageFile) {
    this.mImageFile = ImageFile;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  /**
   * Only stores the value. It sets no dirty bit, sends no notification and schedules no rebind.
   */
  @Override
  public void setDocObj(@Nullable DocObj DocObj) {
    this.mDocObj = DocObj;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is handled; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeDocObj((com.vallezo.informer.workmanagement.ui.quickreport.DocObj) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDocObj(DocObj docObj, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true. Any other field id returns false and leaves
    // the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    java.io.File imageFile = mImageFile;

    // Mask 0x6 means imageFile changed (0x2) or everything was invalidated (0x4). A null file is
    // passed to the adapter as null.
    if ((dirtyFlags & 0x6L) != 0) {

      com.vallezo.informer.workmanagement.binding.BindingAdaptersKt.bindImageFromFile(this.img, imageFile);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): docObj
      flag 1 (0x2L): imageFile
      flag 2 (0x4L): null
  flag mapping end*/
}
