/*
 * Declares the abstract binding for the fragment_add_new_walkin layout: ten typed view references
 * set once in the constructor, plus static inflate and bind factories. The shorter overloads fill
 * in DataBindingUtil's default component and forward to the deprecated Object-taking ones, which
 * call inflateInternal or bind with R.layout.fragment_add_new_walkin.
 * FragmentAddNewWalkinBindingImpl maps the view tree into the references.
 */
package com.renrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrorix.R;

/**
 * Binding for fragment_add_new_walkin. The walk-in form. addNewWalkIn is the root.
 */
public abstract class FragmentAddNewWalkinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addNewWalkIn;

  @NonNull
  public final RelativeLayout assesHealth;

  @NonNull
  public final TextView assessHealthTextview;

  @NonNull
  public final TextView cancelWalkin;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView guestList;

  @NonNull
  public final ImageView icDoneImageview;

  @NonNull
  public final ImageView onWhatsapp;

  @NonNull
  public final EditText usernamePh;

  @NonNull
  public final EditText usernameTxt;

  /**
   * Parameters follow alphabetical field order, not layout order, and each view must be passed at
   * its matching position. Several share a type (two EditTexts, three TextViews, two ImageViews),
   * so a swapped pair would still compile.
   */
  protected FragmentAddNewWalkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addNewWalkIn,
      RelativeLayout assesHealth,
      TextView assessHealthTextview,
      TextView cancelWalkin,
      TextView confirm,
      RecyclerView guestList,
      ImageView icDoneImageview,
      ImageView onWhatsapp,
      EditText usernamePh,
      EditText usernameTxt) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewWalkIn = addNewWalkIn;
    this.assesHealth = assesHealth;
    this.assessHealthTextview = assessHealthTextview;
    this.cancelWalkin = cancelWalkin;
    this.confirm = confirm;
    this.guestList = guestList;
    this.icDoneImageview = icDoneImageview;
    this.onWhatsapp = onWhatsapp;
    this.usernamePh = usernamePh;
    this.usernameTxt = usernameTxt;
  }

  @NonNull
  public static FragmentAddNewWalkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and goes through the Object overload, so every inflate path
    // ends in inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddNewWalkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_new_walkin and builds its binding, which is
    // returned with this static type.
    return ViewDataBinding.<FragmentAddNewWalkinBinding>inflateInternal(inflater, R.layout.fragment_add_new_walkin, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddNewWalkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddNewWalkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the inflated root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentAddNewWalkinBinding>inflateInternal(inflater, R.layout.fragment_add_new_walkin, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_add_new_walkin, such as a fragment's root;
   * it goes through the deprecated overload with the default component.
   */
  public static FragmentAddNewWalkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddNewWalkinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from fragment_add_new_walkin.
    return (FragmentAddNewWalkinBinding)bind(component, view, R.layout.fragment_add_new_walkin);
  }
}
