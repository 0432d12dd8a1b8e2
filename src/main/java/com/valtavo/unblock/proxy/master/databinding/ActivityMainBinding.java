/*
 * Binds the activity_main layout to thirteen typed fields under a LinearLayout root. These include
 * two AnimatedStarsView instances, a LottieAnimationView, a VerticalViewPager and a nested toolbar
 * binding. The inflate overloads create the tree and pass its root to bind. bind looks up each id
 * in a fixed order, stops at the first null, and otherwise builds the binding through the private
 * constructor. A missing view becomes a NullPointerException naming that resource, so a returned
 * binding has no null field.
 */
package com.valtavo.unblock.proxy.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bradero.stars.AnimatedStarsView;
import com.valtavo.unblock.proxy.master.R;
import com.valtavo.unblock.proxy.master.view.VerticalViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot, and the object the cast in bind must match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final AppCompatImageView btnConnect;

  @NonNull
  public final AppCompatImageView circleOne;

  @NonNull
  public final AppCompatImageView circleTwo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivMan;

  @NonNull
  public final LottieAnimationView ivPremium;

  /**
   * starsMeteorites and starsWhite share the AnimatedStarsView class and are told apart only by
   * their ids.
   */
  @NonNull
  public final AnimatedStarsView starsMeteorites;

  @NonNull
  public final AnimatedStarsView starsWhite;

  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final AppCompatTextView tvCountry;

  /**
   * A VerticalViewPager rather than the standard ViewPager used by other screens; the lookup must
   * find that class.
   */
  @NonNull
  public final VerticalViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomView,
      @NonNull AppCompatImageView btnConnect, @NonNull AppCompatImageView circleOne,
      @NonNull AppCompatImageView circleTwo, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView ivMan,
      @NonNull LottieAnimationView ivPremium, @NonNull AnimatedStarsView starsMeteorites,
      @NonNull AnimatedStarsView starsWhite, @NonNull ToolbarBinding toolBar,
      @NonNull AppCompatTextView tvCountry, @NonNull VerticalViewPager viewPager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnConnect = btnConnect;
    this.circleOne = circleOne;
    this.circleTwo = circleTwo;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivMan = ivMan;
    this.ivPremium = ivPremium;
    this.starsMeteorites = starsMeteorites;
    this.starsWhite = starsWhite;
    this.toolBar = toolBar;
    this.tvCountry = tvCountry;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps parent-based layout parameters while leaving
    // attaching to the flag.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // Generic findViewById casts the found view to the declared type; if a view of another class
      // sits under an id, this throws ClassCastException instead of the missing-view error.
      LinearLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      AppCompatImageView btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.circle_one;
      AppCompatImageView circleOne = rootView.findViewById(id);
      if (circleOne == null) {
        break missingId;
      }

      id = R.id.circle_two;
      AppCompatImageView circleTwo = rootView.findViewById(id);
      if (circleTwo == null) {
        break missingId;
      }

      // R.id.guideline is shared with other layouts, but the search starts at this rootView, so it
      // finds only this layout's guideline.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_man;
      AppCompatImageView ivMan = rootView.findViewById(id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      LottieAnimationView ivPremium = rootView.findViewById(id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.stars_meteorites;
      AnimatedStarsView starsMeteorites = rootView.findViewById(id);
      if (starsMeteorites == null) {
        break missingId;
      }

      id = R.id.stars_white;
      AnimatedStarsView starsWhite = rootView.findViewById(id);
      if (starsWhite == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding before the remaining lookups, and the
      // constructor receives that binding.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      id = R.id.tv_country;
      AppCompatTextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.view_pager;
      VerticalViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a layout with another root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityMainBinding((LinearLayout) rootView, bottomView, btnConnect, circleOne,
          circleTwo, guideline, guideline2, ivMan, ivPremium, starsMeteorites, starsWhite,
          binding_toolBar, tvCountry, viewPager);
    }
    // Example: if stars_white is absent, id still holds R.id.stars_white, and getResourceName
    // turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
