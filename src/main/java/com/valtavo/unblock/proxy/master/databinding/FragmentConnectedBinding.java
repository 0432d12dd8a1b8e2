/*
 * Binds the twelve child views of the fragment_connected layout, including the download and upload
 * panels, their icons and texts, a country image, and the status and countdown texts. Both inflate
 * overloads create the layout and end in bind, which can also wrap a root made elsewhere. bind
 * looks up every child by id in a fixed order and leaves at the first one that is missing. It then
 * throws a NullPointerException naming that id, so a binding is returned only when all twelve
 * views exist. The root itself is cast to ConstraintLayout rather than found by id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valtavo.unblock.proxy.master.R;

public final class FragmentConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView download;

  /**
   * A ConstraintLayout inside the root, separate from rootView. getRoot returns the outer layout,
   * not this one.
   */
  @NonNull
  public final ConstraintLayout downloadView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icDownload;

  @NonNull
  public final AppCompatImageView icUpload;

  @NonNull
  public final AppCompatImageView imageCountry;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvUpload;

  @NonNull
  public final AppCompatTextView upload;

  /**
   * Like downloadView, this is a nested ConstraintLayout found by id, not the root.
   */
  @NonNull
  public final ConstraintLayout uploadView;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded.
   */
  private FragmentConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView download, @NonNull ConstraintLayout downloadView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView icDownload,
      @NonNull AppCompatImageView icUpload, @NonNull AppCompatImageView imageCountry,
      @NonNull AppCompatTextView tvCountDown, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvUpload,
      @NonNull AppCompatTextView upload, @NonNull ConstraintLayout uploadView) {
    this.rootView = rootView;
    this.download = download;
    this.downloadView = downloadView;
    this.guideline = guideline;
    this.icDownload = icDownload;
    this.icUpload = icUpload;
    this.imageCountry = imageCountry;
    this.tvCountDown = tvCountDown;
    this.tvDownload = tvDownload;
    this.tvStatus = tvStatus;
    this.tvUpload = tvUpload;
    this.upload = upload;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens through addView below, and
    // it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If tv_status and upload are both
      // absent, id holds tv_status when the block is left, and the later ids are never searched.
      id = R.id.download;
      AppCompatTextView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.download_view;
      // findViewById is generic, so the type comes from this assignment. If the view with this id
      // is another type, the assignment throws a ClassCastException instead of returning null.
      ConstraintLayout downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ic_download;
      AppCompatImageView icDownload = rootView.findViewById(id);
      if (icDownload == null) {
        break missingId;
      }

      id = R.id.ic_upload;
      AppCompatImageView icUpload = rootView.findViewById(id);
      if (icUpload == null) {
        break missingId;
      }

      id = R.id.image_country;
      AppCompatImageView imageCountry = rootView.findViewById(id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      AppCompatTextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatTextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      AppCompatTextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.upload;
      AppCompatTextView upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.upload_view;
      ConstraintLayout uploadView = rootView.findViewById(id);
      if (uploadView == null) {
        break missingId;
      }

      // This runs only once all twelve children are non-null. The cast fails if the layout's root
      // is not a ConstraintLayout.
      return new FragmentConnectedBinding((ConstraintLayout) rootView, download, downloadView,
          guideline, icDownload, icUpload, imageCountry, tvCountDown, tvDownload, tvStatus, tvUpload,
          upload, uploadView);
    }
    // The name comes from the id of the failed lookup, because id is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
