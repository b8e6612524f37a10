package com.renrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrorix.R;

/**
 * Binding for fragment_reservations. The reservations tab. searchBar and headList are the included
 * item_search_bar and item_entry_count_list, both direct children of the root.
 */
public abstract class FragmentReservationsBinding extends ViewDataBinding {
  @NonNull
  public final ItemEntryCountListBinding headList;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final RecyclerView rvEntries;

  @NonNull
  public final ItemSearchBarBinding searchBar;

  @NonNull
  public final View viewSearchOverlay;

  protected FragmentReservationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEntryCountListBinding headList,
      TextView noItem,
      RecyclerView rvEntries,
      ItemSearchBarBinding searchBar,
      View viewSearchOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headList = headList;
    this.noItem = noItem;
    this.rvEntries = rvEntries;
    this.searchBar = searchBar;
    this.viewSearchOverlay = viewSearchOverlay;
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsBinding>inflateInternal(inflater, R.layout.fragment_reservations, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsBinding>inflateInternal(inflater, R.layout.fragment_reservations, null, false, component);
  }

  public static FragmentReservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReservationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from fragment_reservations.
    return (FragmentReservationsBinding)bind(component, view, R.layout.fragment_reservations);
  }
}
