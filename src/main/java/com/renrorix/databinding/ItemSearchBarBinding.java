/*
 * Gives typed access to the item_search_bar layout, exposing its SearchView as queueSearch. A
 * binding is created through the inflate overloads or attached with bind. The short forms supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed overloads,
 * which pass the item_search_bar layout id to ViewDataBinding.
 */
package com.renrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrorix.R;

public abstract class ItemSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final SearchView queueSearch;

  /**
   * The superclass constructor runs before the field is assigned; the local field count comes from
   * the Impl constructor, which passes 0.
   */
  protected ItemSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView queueSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queueSearch = queueSearch;
  }

  @NonNull
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; the inflated root is added to it only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBarBinding>inflateInternal(inflater, R.layout.item_search_bar, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below, which inflates
    // without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the card root comes back detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemSearchBarBinding>inflateInternal(inflater, R.layout.item_search_bar, null, false, component);
  }

  public static ItemSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the item_search_bar root, as the generic bind is keyed on that
    // layout id.
    return (ItemSearchBarBinding)bind(component, view, R.layout.item_search_bar);
  }
}
