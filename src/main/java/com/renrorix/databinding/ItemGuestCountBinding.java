package com.renrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrorix.R;

/**
 * Binding for item_guest_count. The root FrameLayout is guestCountLayout, and countView is the
 * number inside it.
 */
public abstract class ItemGuestCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final FrameLayout guestCountLayout;

  protected ItemGuestCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countView, FrameLayout guestCountLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.guestCountLayout = guestCountLayout;
  }

  @NonNull
  public static ItemGuestCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGuestCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemGuestCountBinding>inflateInternal(inflater, R.layout.item_guest_count, parent, attachToParent, component);
  }

  @NonNull
  public static ItemGuestCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGuestCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuestCountBinding>inflateInternal(inflater, R.layout.item_guest_count, null, false, component);
  }

  public static ItemGuestCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGuestCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuestCountBinding)bind(component, view, R.layout.item_guest_count);
  }
}
