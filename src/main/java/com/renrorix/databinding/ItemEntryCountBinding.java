package com.renrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrorix.R;

/**
 * Binding for item_entry_count. count shows the number and countLabel the text under it.
 */
public abstract class ItemEntryCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countLabel;

  protected ItemEntryCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView countLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.countLabel = countLabel;
  }

  @NonNull
  public static ItemEntryCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemEntryCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemEntryCountBinding>inflateInternal(inflater, R.layout.item_entry_count, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEntryCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemEntryCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEntryCountBinding>inflateInternal(inflater, R.layout.item_entry_count, null, false, component);
  }

  public static ItemEntryCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemEntryCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEntryCountBinding)bind(component, view, R.layout.item_entry_count);
  }
}
