/*
 * Binds the item_info layout, an icon and a name text, to typed fields. Both inflate overloads end
 * in bind, which finds the two children under the root and throws a NullPointerException naming
 * the first missing id. Because the root is cast, it must be a ConstraintLayout.
 */
package com.valtavo.unblock.proxy.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtavo.unblock.proxy.master.R;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icFunc;

  @NonNull
  public final AppCompatTextView tvFuncName;

  /**
   * Private, so instances come only from bind, with both views found.
   */
  private ItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icFunc,
      @NonNull AppCompatTextView tvFuncName) {
    this.rootView = rootView;
    this.icFunc = icFunc;
    this.tvFuncName = tvFuncName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // addView then attaches it only on request, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // ic_func is tried before tv_func_name. If both are absent, the message names ic_func.
      id = R.id.ic_func;
      AppCompatImageView icFunc = rootView.findViewById(id);
      if (icFunc == null) {
        break missingId;
      }

      id = R.id.tv_func_name;
      AppCompatTextView tvFuncName = rootView.findViewById(id);
      if (tvFuncName == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemInfoBinding((ConstraintLayout) rootView, icFunc, tvFuncName);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
