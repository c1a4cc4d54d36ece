/*
 * Binds the save-album pop-up's title and view TextViews beneath a LinearLayout root. inflate
 * creates the root from its layout and hands it to bind. bind looks up pop_title_tv, then
 * pop_view_tv, and throws a NullPointerException naming whichever one it finds missing first.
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

import com.dorvato.photoframe.R;

public final class PopSaveAlbumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popTitleTv;

  @NonNull
  public final TextView popViewTv;

  private PopSaveAlbumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popTitleTv, @NonNull TextView popViewTv) {
    this.rootView = rootView;
    this.popTitleTv = popTitleTv;
    this.popViewTv = popViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSaveAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so nothing is attached and no container layout
    // parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSaveAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_save_album_layout, parent, false);
    // addView is called on parent only here, so a null parent is accepted only while
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSaveAlbumLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order decides which ID the error reports when several are absent: pop_title_tv is
      // checked first.
      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      id = R.id.pop_view_tv;
      TextView popViewTv = ViewBindings.findChildViewById(rootView, id);
      if (popViewTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PopSaveAlbumLayoutBinding((LinearLayout) rootView, popTitleTv, popViewTv);
    }
    // Reached only by a break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
