/*
 * Gives typed access to the views of the dialog_confirm layout: two LinearLayout buttons, a banner
 * image, and title and content text. The inflate overloads create the layout and pass it to bind,
 * and bind can also take a root inflated elsewhere. bind looks up the five children under the root
 * and builds the instance only when all are present. Otherwise it throws an exception that names
 * the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valtavo.unblock.proxy.master.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnPremium;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, with every field already non-null.
   */
  private DialogConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnPremium, @NonNull LinearLayout btnVideo,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.btnVideo = btnVideo;
    this.ivBanner = ivBanner;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand that gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. The addView below attaches it instead, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, in this order. If btn_video and
      // tv_title are both absent, the message names btn_video.
      id = R.id.btn_premium;
      LinearLayout btnPremium = rootView.findViewById(id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_video;
      LinearLayout btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws a
      // ClassCastException here.
      return new DialogConfirmBinding((ConstraintLayout) rootView, btnPremium, btnVideo, ivBanner,
          tvContent, tvTitle);
    }
    // id still holds the value that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
