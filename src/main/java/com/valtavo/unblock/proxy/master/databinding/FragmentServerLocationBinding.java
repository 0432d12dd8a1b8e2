/*
 * Binds the fragment_server_location layout, whose single required child is a RecyclerView, to a
 * typed object. inflate creates the layout and calls bind, and bind fails with a
 * NullPointerException naming rcv_server if that child is missing.
 */
package com.valtavo.unblock.proxy.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtavo.unblock.proxy.master.R;

public final class FragmentServerLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvServer;

  private FragmentServerLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvServer) {
    this.rootView = rootView;
    this.rcvServer = rcvServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_server_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    missingId: {
      // The only lookup, so a failure always reports rcv_server.
      id = R.id.rcv_server;
      RecyclerView rcvServer = rootView.findViewById(id);
      if (rcvServer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new FragmentServerLocationBinding((ConstraintLayout) rootView, rcvServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
