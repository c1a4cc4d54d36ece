/*
 * Binds card_photo_layout, whose FrameLayout root holds a CardView and an ImageView. inflate hands
 * the new tree to bind, which finds the CardView and ImageView by id and exposes the root twice,
 * as rootView through getRoot and as the public cardRootLayout field.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class CardPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root by cast, not by an id lookup.
   */
  @NonNull
  public final FrameLayout cardRootLayout;

  @NonNull
  public final CardView photoCardView;

  @NonNull
  public final ImageView photoIv;

  private CardPhotoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardRootLayout, @NonNull CardView photoCardView,
      @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.cardRootLayout = cardRootLayout;
    this.photoCardView = photoCardView;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attach stays false; a true attachToParent then calls
    // addView and so needs parent set.
    View root = inflater.inflate(R.layout.card_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPhotoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // photo_card_view is checked before photo_iv, so when both are missing the card's id is the
      // one reported.
      id = R.id.photo_card_view;
      CardView photoCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoCardView == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // Taken from the root itself, so this cast and the one below must both succeed, meaning the
      // root must be a FrameLayout.
      FrameLayout cardRootLayout = (FrameLayout) rootView;

      return new CardPhotoLayoutBinding((FrameLayout) rootView, cardRootLayout, photoCardView,
          photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
