/*
 * Wraps the second bottom-author layout variant: a rounded header image and two text views under a
 * LinearLayout root. inflate builds the tree and bind looks up the three children in field order.
 * The first child that is missing stops the lookup and causes a throw that names its id, so a
 * returned instance holds all three children.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvato.photoframe.R;

public final class BottomAuthorBLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view class from the RoundedImageView library. The layout element under photo_header_iv must
   * be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView photoHeaderIv;

  @NonNull
  public final TextView photoNameTv;

  @NonNull
  public final TextView photoParamsTv;

  /**
   * Only bind calls this, after all three lookups have returned views.
   */
  private BottomAuthorBLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView photoHeaderIv, @NonNull TextView photoNameTv,
      @NonNull TextView photoParamsTv) {
    this.rootView = rootView;
    this.photoHeaderIv = photoHeaderIv;
    this.photoNameTv = photoNameTv;
    this.photoParamsTv = photoParamsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAuthorBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAuthorBLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attach false so that root is the layout's own view. Attaching, if requested,
    // follows by hand.
    View root = inflater.inflate(R.layout.bottom_author_b_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAuthorBLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it holds the missing child's id. If
    // photo_header_iv and photo_name_tv are both absent, only photo_header_iv is reported.
    missingId: {
      id = R.id.photo_header_iv;
      // The generic lookup casts to RoundedImageView, so a plain ImageView under this id throws
      // ClassCastException instead of breaking out.
      RoundedImageView photoHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (photoHeaderIv == null) {
        break missingId;
      }

      id = R.id.photo_name_tv;
      TextView photoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (photoNameTv == null) {
        break missingId;
      }

      id = R.id.photo_params_tv;
      TextView photoParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (photoParamsTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new BottomAuthorBLayoutBinding((LinearLayout) rootView, photoHeaderIv, photoNameTv,
          photoParamsTv);
    }
    // Builds the message from the id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
