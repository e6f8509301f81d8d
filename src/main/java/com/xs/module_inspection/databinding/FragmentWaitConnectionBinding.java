/*
 * Holds direct references to the views of the fragment_wait_connection layout so callers reach
 * them without their own id lookups. Both inflate overloads create the view tree and pass its root
 * to bind, which can also be called on a tree inflated elsewhere. bind finds ten children by id,
 * wraps the include_title subtree in an IncludeCommonTitleBinding, and only then calls the private
 * constructor. All fields are final and set once, so an instance mirrors exactly one view tree,
 * and getRoot hands that tree's root to whoever attaches or returns it.
 */
package com.xs.module_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_inspection.R;

/**
 * Binding for fragment_wait_connection. After bind() succeeds, every public view field is non-null.
 */
public final class FragmentWaitConnectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgConn;

  @NonNull
  public final ImageView imgErrorLog;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView imgThirdly;

  /**
   * A nested binding rather than a raw view, so the title's children are reached as
   * includeTitle.imgBack, includeTitle.tvHint and includeTitle.tvTitle.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final TextView tvConnHint;

  @NonNull
  public final TextView tvConnState;

  @NonNull
  public final View viewConn1;

  @NonNull
  public final View viewConn2;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private FragmentWaitConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgConn,
      @NonNull ImageView imgErrorLog,
      @NonNull ImageView imgFirst,
      @NonNull ImageView imgSecond,
      @NonNull ImageView imgThirdly,
      @NonNull IncludeCommonTitleBinding includeTitle,
      @NonNull TextView tvConnHint,
      @NonNull TextView tvConnState,
      @NonNull View viewConn1,
      @NonNull View viewConn2) {
    this.rootView = rootView;
    this.imgConn = imgConn;
    this.imgErrorLog = imgErrorLog;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThirdly = imgThirdly;
    this.includeTitle = includeTitle;
    this.tvConnHint = tvConnHint;
    this.tvConnState = tvConnState;
    this.viewConn1 = viewConn1;
    this.viewConn2 = viewConn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params suited
    // to parent without adding the view; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_wait_connection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitConnectionBinding bind(@NonNull View rootView) {
    // The lookups run in order; the first missing view breaks out with id still holding its ID,
    // so the exception names that view.
    int id;
    missingId: {
      id = R.id.img_conn;
      ImageView imgConn = ViewBindings.findChildViewById(rootView, id);
      if (imgConn == null) {
        break missingId;
      }

      id = R.id.img_error_log;
      ImageView imgErrorLog = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLog == null) {
        break missingId;
      }

      id = R.id.img_first;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.img_second;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.img_thirdly;
      ImageView imgThirdly = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdly == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // IncludeCommonTitleBinding.bind runs at once, so a missing imgBack, tvHint or tvTitle
      // inside the include throws from there and names that inner view. The include's own root
      // must also be a ConstraintLayout.
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

      id = R.id.tv_conn_hint;
      TextView tvConnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConnHint == null) {
        break missingId;
      }

      id = R.id.tv_conn_state;
      TextView tvConnState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnState == null) {
        break missingId;
      }

      id = R.id.view_conn1;
      View viewConn1 = ViewBindings.findChildViewById(rootView, id);
      if (viewConn1 == null) {
        break missingId;
      }

      id = R.id.view_conn2;
      View viewConn2 = ViewBindings.findChildViewById(rootView, id);
      if (viewConn2 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a ConstraintLayout then
      // fails with ClassCastException instead of the missing-view message.
      return new FragmentWaitConnectionBinding((ConstraintLayout) rootView, imgConn, imgErrorLog, imgFirst, imgSecond, imgThirdly, binding_includeTitle, tvConnHint, tvConnState, viewConn1, viewConn2);
    }
    // getResourceName gives the package:type/entry form, so an absent tv_conn_state yields a
    // message ending in id/tv_conn_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
