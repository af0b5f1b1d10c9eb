/*
 * Abstract binding for the item_document_upload2 layout that holds six child views as final fields
 * set once in the constructor: an ImageButton, an ImageView and four TextViews. Overloads without
 * a component take DataBindingUtil.getDefaultComponent() and forward to deprecated overloads.
 * Those pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.evtatia.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtatia.rewards.R;

public abstract class ItemDocumentUpload2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton ibDelete;

  @NonNull
  public final android.widget.ImageView ivDocument;

  @NonNull
  public final android.widget.TextView labelSampleImage;

  @NonNull
  public final android.widget.TextView tvDocumentType;

  @NonNull
  public final android.widget.TextView tvSampleText;

  @NonNull
  public final android.widget.TextView tvUpload;


  /**
   * Views are stored in parameter order. Because ImageButton extends ImageView, passing the delete
   * button where ivDocument belongs would still compile, and the four TextView parameters are just
   * as interchangeable to the compiler.
   */
  protected ItemDocumentUpload2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton ibDelete,
      android.widget.ImageView ivDocument,
      android.widget.TextView labelSampleImage,
      android.widget.TextView tvDocumentType,
      android.widget.TextView tvSampleText,
      android.widget.TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDelete = ibDelete;
    this.ivDocument = ivDocument;
    this.labelSampleImage = labelSampleImage;
    this.tvDocumentType = tvDocumentType;
    this.tvSampleText = tvSampleText;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ItemDocumentUpload2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocumentUpload2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the object returned for item_document_upload2 is not
    // this binding type.
    return (ItemDocumentUpload2Binding) ViewDataBinding.l(inflater, R.layout.item_document_upload2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentUpload2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocumentUpload2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false rather than caller-supplied values.
    return (ItemDocumentUpload2Binding) ViewDataBinding.l(inflater, R.layout.item_document_upload2, null, false, component);
  }

  public static ItemDocumentUpload2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentUpload2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view and casts the result as the inflate overloads do.
    return (ItemDocumentUpload2Binding) ViewDataBinding.g(component, view, R.layout.item_document_upload2);
  }
}
