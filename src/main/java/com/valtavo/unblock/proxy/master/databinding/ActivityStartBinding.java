/*
 * Binds the five views of the activity_start layout, two buttons, a page indicator, a guideline
 * and a ViewPager, under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind. bind looks up each id in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.valtavo.unblock.proxy.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.pageindicator.indicator.FlycoPageIndicaor;
import com.valtavo.unblock.proxy.master.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetStart;

  @NonNull
  public final AppCompatButton btnSkip;

  /**
   * Page indicator class from the flyco library, found under dots_indicator.
   */
  @NonNull
  public final FlycoPageIndicaor dotsIndicator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetStart, @NonNull AppCompatButton btnSkip,
      @NonNull FlycoPageIndicaor dotsIndicator, @NonNull Guideline guideline,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnGetStart = btnGetStart;
    this.btnSkip = btnSkip;
    this.dotsIndicator = dotsIndicator;
    this.guideline = guideline;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching; when asked, attaching is done below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btn_get_start;
      // Generic findViewById casts to the declared type, so a view of another class under this id
      // throws ClassCastException rather than reaching the null check.
      AppCompatButton btnGetStart = rootView.findViewById(id);
      if (btnGetStart == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      FlycoPageIndicaor dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups pass.
      return new ActivityStartBinding((ConstraintLayout) rootView, btnGetStart, btnSkip,
          dotsIndicator, guideline, viewPager);
    }
    // Example: with view_pager missing, id still holds R.id.view_pager, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
