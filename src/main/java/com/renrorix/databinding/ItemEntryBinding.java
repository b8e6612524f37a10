package com.renrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrorix.R;

/**
 * Binding for item_entry. serialNo is the box around slNo and entered, and bell is the clickable
 * container around ivBell. All fields are final once bound.
 */
public abstract class ItemEntryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bell;

  @NonNull
  public final TextView entered;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView guestWay;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final TextView phoneAndPax;

  @NonNull
  public final FrameLayout serialNo;

  @NonNull
  public final TextView slNo;

  protected ItemEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bell, TextView entered, TextView guestName, TextView guestWay, ImageView ivBell,
      TextView phoneAndPax, FrameLayout serialNo, TextView slNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bell = bell;
    this.entered = entered;
    this.guestName = guestName;
    this.guestWay = guestWay;
    this.ivBell = ivBell;
    this.phoneAndPax = phoneAndPax;
    this.serialNo = serialNo;
    this.slNo = slNo;
  }

  @NonNull
  public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemEntryBinding>inflateInternal(inflater, R.layout.item_entry, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEntryBinding>inflateInternal(inflater, R.layout.item_entry, null, false, component);
  }

  public static ItemEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEntryBinding)bind(component, view, R.layout.item_entry);
  }
}
