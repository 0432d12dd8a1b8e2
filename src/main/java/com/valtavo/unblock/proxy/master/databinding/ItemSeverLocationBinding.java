/*
 * Wraps an inflated server-location list item, looking up eight child views by ID once so callers
 * can use them as typed final fields. Both inflate overloads build the view tree and pass it to
 * bind. bind checks each required child in a fixed order and constructs the holder only when all
 * are found. A missing child aborts with an exception naming its resource.
 */
package com.valtavo.unblock.proxy.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtavo.unblock.proxy.master.R;

public final class ItemSeverLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view passed into bind, cast rather than looked up among
   * the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adsView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView icNetwork;

  @NonNull
  public final AppCompatImageView icPremium;

  @NonNull
  public final AppCompatImageView icSelect;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvFlag;

  @NonNull
  public final AppCompatTextView tvIp;

  private ItemSeverLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adsView, @NonNull ConstraintLayout contentView,
      @NonNull AppCompatImageView icNetwork, @NonNull AppCompatImageView icPremium,
      @NonNull AppCompatImageView icSelect, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvFlag, @NonNull AppCompatTextView tvIp) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.contentView = contentView;
    this.icNetwork = icNetwork;
    this.icPremium = icPremium;
    this.icSelect = icSelect;
    this.tvCountry = tvCountry;
    this.tvFlag = tvFlag;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeverLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeverLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually afterward, so the returned root is
    // the item view itself rather than the parent. A non-null parent still supplies layout params,
    // and attachToParent true requires one.
    View root = inflater.inflate(R.layout.item_sever_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeverLocationBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last lookup attempted, so breaking out of this labeled block leaves it at the
    // first missing view. For example, if ic_premium is absent, the first three lookups succeed
    // and the error names ic_premium.
    missingId: {
      id = R.id.ads_view;
      RelativeLayout adsView = rootView.findViewById(id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ic_network;
      AppCompatImageView icNetwork = rootView.findViewById(id);
      if (icNetwork == null) {
        break missingId;
      }

      id = R.id.ic_premium;
      AppCompatImageView icPremium = rootView.findViewById(id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.ic_select;
      AppCompatImageView icSelect = rootView.findViewById(id);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatTextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      AppCompatTextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      AppCompatTextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, not the missing-ID error.
      return new ItemSeverLocationBinding((ConstraintLayout) rootView, adsView, contentView,
          icNetwork, icPremium, icSelect, tvCountry, tvFlag, tvIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
