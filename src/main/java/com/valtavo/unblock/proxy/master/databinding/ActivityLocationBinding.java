/*
 * Binds the activity_location layout to fifteen typed fields, fourteen views plus one nested
 * toolbar binding, under a ConstraintLayout root. The inflate overloads create the tree and pass
 * its root to bind. bind looks up each id in a fixed order, from ads_view to tv_region_label, and
 * stops at the first null. The ids found are handed to the private constructor, so a returned
 * binding has no null field. A missing id becomes a NullPointerException naming that resource.
 */
package com.valtavo.unblock.proxy.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valtavo.unblock.proxy.master.R;

/**
 * Instances are built only through bind, which the inflate methods also use.
 */
public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  /**
   * A ConstraintLayout found by id inside the tree, separate from the root ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * Typed as a plain View, so a view of any class under line_view passes the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final CardView mapsView;

  /**
   * Nested binding for the toolbar, built from the view found under tool_bar.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCityLabel;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCountryLabel;

  @NonNull
  public final AppCompatTextView tvLatitude;

  @NonNull
  public final AppCompatTextView tvLongitude;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvRegionLabel;

  private ActivityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull View lineView,
      @NonNull CardView mapsView, @NonNull ToolbarBinding toolBar, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvCityLabel, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvCountryLabel, @NonNull AppCompatTextView tvLatitude,
      @NonNull AppCompatTextView tvLongitude, @NonNull AppCompatTextView tvRegion,
      @NonNull AppCompatTextView tvRegionLabel) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.container = container;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.lineView = lineView;
    this.mapsView = mapsView;
    this.toolBar = toolBar;
    this.tvCity = tvCity;
    this.tvCityLabel = tvCityLabel;
    this.tvCountry = tvCountry;
    this.tvCountryLabel = tvCountryLabel;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvRegion = tvRegion;
    this.tvRegionLabel = tvRegionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching; when asked, attaching happens by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call with break, without
    // nested checks.
    missingId: {
      id = R.id.ads_view;
      // findViewById searches rootView and its descendants, so these ids may sit at any depth.
      RelativeLayout adsView = rootView.findViewById(id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.maps_view;
      CardView mapsView = rootView.findViewById(id);
      if (mapsView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the remaining text views are checked.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      id = R.id.tv_city;
      AppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_label;
      AppCompatTextView tvCityLabel = rootView.findViewById(id);
      if (tvCityLabel == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatTextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_label;
      AppCompatTextView tvCountryLabel = rootView.findViewById(id);
      if (tvCountryLabel == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      AppCompatTextView tvLatitude = rootView.findViewById(id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      AppCompatTextView tvLongitude = rootView.findViewById(id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_region;
      AppCompatTextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // Example: if tv_region_label is missing, id still holds R.id.tv_region_label when the break
      // runs, and the thrown message names it.
      id = R.id.tv_region_label;
      AppCompatTextView tvRegionLabel = rootView.findViewById(id);
      if (tvRegionLabel == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLocationBinding((ConstraintLayout) rootView, adsView, container, guideline,
          guideline2, lineView, mapsView, binding_toolBar, tvCity, tvCityLabel, tvCountry,
          tvCountryLabel, tvLatitude, tvLongitude, tvRegion, tvRegionLabel);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, and later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
