/*
 * Binds the fragment_disconnected layout, whose only required child is a guideline, to a typed
 * object. inflate creates the layout and delegates to bind, and bind throws if the guideline is
 * missing or the root is not a ConstraintLayout.
 */
package com.valtavo.unblock.proxy.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valtavo.unblock.proxy.master.R;

public final class FragmentDisconnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Private, so instances come only from bind, after the guideline lookup has succeeded.
   */
  private FragmentDisconnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches the view separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_disconnected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisconnectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // This is the only lookup, so any failure names the guideline id.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type throws a
      // ClassCastException.
      return new FragmentDisconnectedBinding((ConstraintLayout) rootView, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
