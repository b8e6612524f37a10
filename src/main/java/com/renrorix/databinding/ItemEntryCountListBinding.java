/*
 * Holds the RecyclerView of the item_entry_count_list layout and offers static ways to get a
 * binding for it. Every inflate overload funnels into ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads into ViewDataBinding.bind for a view that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the view through the protected constructor.
 */
package com.renrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrorix.R;

/**
 * Binding for item_entry_count_list. rvEntryCounts is the horizontal list of entry counts.
 */
public abstract class ItemEntryCountListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEntryCounts;

  protected ItemEntryCountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEntryCounts) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and non-null, so callers read the list straight from the binding instead of calling
    // findViewById.
    this.rvEntryCounts = rvEntryCounts;
  }

  @NonNull
  public static ItemEntryCountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemEntryCountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params for the root, and the
    // caller adds the returned root to a container itself.
    return ViewDataBinding.<ItemEntryCountListBinding>inflateInternal(inflater, R.layout.item_entry_count_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEntryCountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemEntryCountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // the caller adds the root somewhere.
    return ViewDataBinding.<ItemEntryCountListBinding>inflateInternal(inflater, R.layout.item_entry_count_list, null, false, component);
  }

  public static ItemEntryCountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemEntryCountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for the view, so the view is expected to be the
    // root of an item_entry_count_list layout for the cast to hold.
    return (ItemEntryCountListBinding)bind(component, view, R.layout.item_entry_count_list);
  }
}
