/*
 * Declares the abstract binding for fragment_guest_checkin: six view references (four TextViews
 * and two RecyclerViews) filled once through the constructor, plus static inflate and bind
 * factories. These resolve to inflateInternal or bind with R.layout.fragment_guest_checkin.
 * FragmentGuestCheckinBindingImpl locates each view by id and passes it in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrorix.R;

/**
 * Binding for fragment_guest_checkin. The check-in sheet for one scanned entry.
 */
public abstract class FragmentGuestCheckinBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView checkStatus;

  @NonNull
  public final TextView entryButton;

  @NonNull
  public final RecyclerView guestList;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final RecyclerView questionList;

  /**
   * Arguments follow alphabetical field order. Because guestList and questionList are both
   * RecyclerViews and four arguments are TextViews, a transposed argument still compiles and wires
   * up the wrong view.
   */
  protected FragmentGuestCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView checkStatus,
      TextView entryButton,
      RecyclerView guestList,
      TextView guestName,
      RecyclerView questionList) {
    // The count passed up tells the base class how many observed fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.checkStatus = checkStatus;
    this.entryButton = entryButton;
    this.guestList = guestList;
    this.guestName = guestName;
    this.questionList = questionList;
  }

  @NonNull
  public static FragmentGuestCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, keeping one inflate path for each choice
    // of parent and attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGuestCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go straight to inflateInternal, and the result is typed as this
    // class.
    return ViewDataBinding.<FragmentGuestCheckinBinding>inflateInternal(inflater, R.layout.fragment_guest_checkin, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGuestCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGuestCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root itself.
    return ViewDataBinding.<FragmentGuestCheckinBinding>inflateInternal(inflater, R.layout.fragment_guest_checkin, null, false, component);
  }

  /**
   * Builds the binding over an already inflated tree instead of inflating a new one.
   */
  public static FragmentGuestCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGuestCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from fragment_guest_checkin.
    return (FragmentGuestCheckinBinding)bind(component, view, R.layout.fragment_guest_checkin);
  }
}
