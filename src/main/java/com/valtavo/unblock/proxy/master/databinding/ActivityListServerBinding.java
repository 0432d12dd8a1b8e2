/*
 * Binds the views of the activity_list_server layout to typed fields, so callers can reach them
 * without looking them up. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up six children by id in a fixed order and wraps the tool_bar child in its own
 * ToolbarBinding. It then builds the object through the private constructor. If a lookup returns
 * null, the search stops and bind throws a NullPointerException naming that id, so a binding that
 * bind returns has no null field.
 */
package com.valtavo.unblock.proxy.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valtavo.unblock.proxy.master.R;

/**
 * Only bind calls the private constructor, and the fields are final, so a binding keeps the views
 * found when it was built.
 */
public final class ActivityListServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPremium;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a nested binding rather than a view; its root is the view found under the tool_bar id.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityListServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPremium, @NonNull AppCompatEditText edtSearch,
      @NonNull LinearLayout layoutSearch, @NonNull TabLayout tabLayout,
      @NonNull ToolbarBinding toolBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.edtSearch = edtSearch;
    this.layoutSearch = layoutSearch;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout parameters for the root;
    // attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_list_server, parent, false);
    if (attachToParent) {
      // Choosing attachToParent true needs a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListServerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btn_premium;
      AppCompatButton btnPremium = rootView.findViewById(id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.edt_search;
      AppCompatEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The raw toolbar view goes to ToolbarBinding.bind, and the constructor receives the nested
      // binding, not the view.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityListServerBinding((ConstraintLayout) rootView, btnPremium, edtSearch,
          layoutSearch, tabLayout, binding_toolBar, viewPager);
    }
    // getResourceName turns the numeric id left by the failed lookup back into its resource name;
    // for example, when tab_layout is absent, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
