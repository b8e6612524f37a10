/*
 * Gives typed access to the item_swipe_bar layout and its two ImageViews, close and swipeIcon.
 * Callers inflate through the inflate overloads or attach with bind. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed
 * ones. Those overloads reach ViewDataBinding with the item_swipe_bar layout id.
 */
package com.renrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrorix.R;

public abstract class ItemSwipeBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView swipeIcon;

  /**
   * The parameter order is close, then swipeIcon; the Impl constructor passes slot 2 and slot 1 in
   * that order to match.
   */
  protected ItemSwipeBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView swipeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.swipeIcon = swipeIcon;
  }

  @NonNull
  public static ItemSwipeBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Under LayoutInflater rules, attachToParent false means the parent only provides layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSwipeBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSwipeBarBinding>inflateInternal(inflater, R.layout.item_swipe_bar, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSwipeBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the caller places the root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSwipeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached because the parent is null and attach is false.
    return ViewDataBinding.<ItemSwipeBarBinding>inflateInternal(inflater, R.layout.item_swipe_bar, null, false, component);
  }

  public static ItemSwipeBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSwipeBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind works from the item_swipe_bar layout id, so the view should be that
    // layout's root.
    return (ItemSwipeBarBinding)bind(component, view, R.layout.item_swipe_bar);
  }
}
