/*
 * Wraps the inflated wallet layout so callers reach its views through typed fields. inflate builds
 * the view tree and hands it to bind. bind looks up the included title block and the WebView by ID
 * and returns them next to the ConstraintLayout root. If either lookup fails, bind throws a
 * NullPointerException naming the missing ID, so a layout that drops one of these views fails at
 * inflate time rather than at first use.
 */
package com.xs.module_purse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_base.databinding.IncludeTitleBinding;
import com.xs.module_purse.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final WebView webView;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and the root is added by hand below;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below, while id
    // still holds the ID that was being searched for.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWalletBinding((ConstraintLayout) rootView, binding_includeTitle, webView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
