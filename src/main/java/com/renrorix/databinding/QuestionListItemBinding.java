/*
 * Gives typed access to the question_list_item layout: a TextView named question and a
 * RecyclerView named rvAnswer. A binding is created through the inflate overloads or attached with
 * bind. Calls without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * Object-typed overloads. Those overloads reach ViewDataBinding with the question_list_item layout
 * id. Only the view references are held; nothing here fills the RecyclerView.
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

public abstract class QuestionListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView rvAnswer;

  /**
   * The Impl constructor fills question from slot 1 and rvAnswer from slot 2, so this parameter
   * order must match those slots.
   */
  protected QuestionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView question, RecyclerView rvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.question = question;
    this.rvAnswer = rvAnswer;
  }

  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent; the parent always lends its
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QuestionListItemBinding>inflateInternal(inflater, R.layout.question_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<QuestionListItemBinding>inflateInternal(inflater, R.layout.question_list_item, null, false, component);
  }

  public static QuestionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QuestionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of question_list_item, since that layout id keys the generic
    // bind.
    return (QuestionListItemBinding)bind(component, view, R.layout.question_list_item);
  }
}
