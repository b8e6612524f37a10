/*
 * Gives typed access to the item_progress_bar layout, whose one exposed view is the RelativeLayout
 * held in progressBar. A caller gets an instance in one of two ways: by inflating the layout
 * through an inflate overload, or by attaching to an already inflated root with bind. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated Object-typed variants. Those variants hand the layout id to ViewDataBinding,
 * which builds the binding.
 */
package com.renrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrorix.R;

public abstract class ItemProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout progressBar;

  /**
   * The superclass constructor runs first and registers the root view and the number of observed
   * local fields; only then is the view reference stored.
   */
  protected ItemProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, the parent only supplies layout parameters and the returned root
    // is not added to it, as LayoutInflater does.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressBarBinding>inflateInternal(inflater, R.layout.item_progress_bar, parent, attachToParent, component);
  }

  @NonNull
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with a false attach flag inflates the layout on its own, so the caller must
    // place the root in a hierarchy itself.
    return ViewDataBinding.<ItemProgressBarBinding>inflateInternal(inflater, R.layout.item_progress_bar, null, false, component);
  }

  public static ItemProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on item_progress_bar, so the view is expected to be the root of that
    // layout.
    return (ItemProgressBarBinding)bind(component, view, R.layout.item_progress_bar);
  }
}
