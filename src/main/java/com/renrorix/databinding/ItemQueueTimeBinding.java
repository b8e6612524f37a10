/*
 * Gives typed access to the item_queue_time layout and its two TextViews, time and totalPaxCount.
 * Instances come from the inflate overloads or from bind on an existing root. Calls without a
 * component fall back to DataBindingUtil.getDefaultComponent() and pass through the deprecated
 * Object-typed overloads. Those overloads reach ViewDataBinding with the item_queue_time layout
 * id.
 */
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

public abstract class ItemQueueTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalPaxCount;

  /**
   * The order of the parameters is fixed: the Impl constructor passes slot 1 as time and slot 2 as
   * totalPaxCount, so swapping them would cross the two views.
   */
  protected ItemQueueTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time, TextView totalPaxCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.totalPaxCount = totalPaxCount;
  }

  @NonNull
  public static ItemQueueTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the inflated root; the root joins the parent only
    // when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemQueueTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemQueueTimeBinding>inflateInternal(inflater, R.layout.item_queue_time, parent, attachToParent, component);
  }

  @NonNull
  public static ItemQueueTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemQueueTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no parent-derived layout parameters and stays detached.
    return ViewDataBinding.<ItemQueueTimeBinding>inflateInternal(inflater, R.layout.item_queue_time, null, false, component);
  }

  public static ItemQueueTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemQueueTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_queue_time, since the layout id is what the generic bind
    // checks against.
    return (ItemQueueTimeBinding)bind(component, view, R.layout.item_queue_time);
  }
}
