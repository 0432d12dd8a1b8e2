/*
 * Binds the views of the activity_update_premium layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads create the layout and end in bind, and bind can
 * also take a root inflated elsewhere. bind finds each required child by id under the root and
 * wraps the tool_bar child in a ToolbarBinding. Only after all of that succeeds does it call the
 * private constructor, so no instance exists with a missing view. The layout's root has to be a
 * ConstraintLayout, because bind casts it.
 */
package com.valtavo.unblock.proxy.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valtavo.unblock.proxy.master.R;
import com.valtavo.unblock.proxy.master.view.PremiumPackageView;

public final class ActivityUpdatePremiumBinding implements ViewBinding {
  /**
   * Kept private. Callers reach the root only through getRoot, which returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imagePremium;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final PremiumPackageView packageOne;

  @NonNull
  public final PremiumPackageView packageThree;

  @NonNull
  public final PremiumPackageView packageTwo;

  /**
   * This holds a nested binding, not a View. bind finds the tool_bar view and passes it to
   * ToolbarBinding.bind, so the toolbar's own children are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  /**
   * Private, so every instance comes from bind after all seven child lookups have succeeded.
   */
  private ActivityUpdatePremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imagePremium,
      @NonNull LinearLayout infoLayout, @NonNull PremiumPackageView packageOne,
      @NonNull PremiumPackageView packageThree, @NonNull PremiumPackageView packageTwo,
      @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imagePremium = imagePremium;
    this.infoLayout = infoLayout;
    this.packageOne = packageOne;
    this.packageThree = packageThree;
    this.packageTwo = packageTwo;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false here, so the parent only supplies layout
    // params. Attaching is done by hand below. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePremiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id always holds the last one tried. If both
      // image_premium and tool_bar are absent, the block is left at image_premium, so only that
      // name is reported.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_premium;
      AppCompatImageView imagePremium = rootView.findViewById(id);
      if (imagePremium == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.package_one;
      PremiumPackageView packageOne = rootView.findViewById(id);
      if (packageOne == null) {
        break missingId;
      }

      id = R.id.package_three;
      PremiumPackageView packageThree = rootView.findViewById(id);
      if (packageThree == null) {
        break missingId;
      }

      id = R.id.package_two;
      PremiumPackageView packageTwo = rootView.findViewById(id);
      if (packageTwo == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      // This line runs only after every child was found. If the root is not a ConstraintLayout,
      // the cast throws a ClassCastException.
      return new ActivityUpdatePremiumBinding((ConstraintLayout) rootView, guideline, imagePremium,
          infoLayout, packageOne, packageThree, packageTwo, binding_toolBar);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
