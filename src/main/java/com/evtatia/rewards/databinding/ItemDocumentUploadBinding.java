/*
 * Abstract binding for the item_document_upload layout that declares no child view fields, only
 * the root held by ViewDataBinding. The inflate and bind overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass the
 * layout id to ViewDataBinding and cast the returned object.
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

public abstract class ItemDocumentUploadBinding extends ViewDataBinding {

  protected ItemDocumentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the returned object is not an
    // ItemDocumentUploadBinding.
    return (ItemDocumentUploadBinding) ViewDataBinding.l(inflater, R.layout.item_document_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false in place of caller-supplied values.
    return (ItemDocumentUploadBinding) ViewDataBinding.l(inflater, R.layout.item_document_upload, null, false, component);
  }

  public static ItemDocumentUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result as inflate does.
    return (ItemDocumentUploadBinding) ViewDataBinding.g(component, view, R.layout.item_document_upload);
  }
}
