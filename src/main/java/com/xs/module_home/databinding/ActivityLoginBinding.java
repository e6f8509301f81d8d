/*
 * Inflates or binds activity_login and exposes its root ConstraintLayout and the login navigation
 * host container. inflate builds the layout and hands it to bind, which looks the container up by
 * id and throws, naming the id, when it is absent.
 */
package com.xs.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_home.R;

/**
 * Binding for activity_login. After bind() succeeds, every public view field is non-null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHostFragmentLogin) {
    this.rootView = rootView;
    this.navHostFragmentLogin = navHostFragmentLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation use its layout params, while attaching is left to the flag
    // below; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the shared error below, with id still
    // holding that view's id.
    missingId: {
      id = R.id.nav_host_fragment_login;
      FragmentContainerView navHostFragmentLogin = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, navHostFragmentLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
