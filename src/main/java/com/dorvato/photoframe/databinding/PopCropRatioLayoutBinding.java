/*
 * Wraps the pop_crop_ratio_layout layout, a LinearLayout root with two EditTexts and three
 * TextViews, in a holder with a typed field for each. Both inflate overloads end in bind, which
 * looks up all five views by id in a fixed order and throws on the first missing one. A returned
 * holder has every field set, and getRoot gives the LinearLayout.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class PopCropRatioLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Declared as EditText, so the view with id crop_height_et must be an EditText or a subclass of
   * it. crop_width_et below has the same requirement.
   */
  @NonNull
  public final EditText cropHeightEt;

  @NonNull
  public final EditText cropWidthEt;

  @NonNull
  public final TextView popTipTv;

  private PopCropRatioLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull EditText cropHeightEt, @NonNull EditText cropWidthEt,
      @NonNull TextView popTipTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.cropHeightEt = cropHeightEt;
    this.cropWidthEt = cropWidthEt;
    this.popTipTv = popTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCropRatioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, the root is attached with addView after inflation, which requires a
   * non-null parent.
   */
  @NonNull
  public static PopCropRatioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_crop_ratio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCropRatioLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups is cancel_tv, confirm_tv, crop_height_et, crop_width_et, pop_tip_tv.
    // Storing the id before each search means a break leaves id on the first absent view, e.g.
    // R.id.crop_width_et when only that one is missing.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.crop_height_et;
      // The generic lookup is cast to EditText on assignment. A plain TextView with this id throws
      // ClassCastException, not the missing-view exception.
      EditText cropHeightEt = ViewBindings.findChildViewById(rootView, id);
      if (cropHeightEt == null) {
        break missingId;
      }

      id = R.id.crop_width_et;
      EditText cropWidthEt = ViewBindings.findChildViewById(rootView, id);
      if (cropWidthEt == null) {
        break missingId;
      }

      id = R.id.pop_tip_tv;
      TextView popTipTv = ViewBindings.findChildViewById(rootView, id);
      if (popTipTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new PopCropRatioLayoutBinding((LinearLayout) rootView, cancelTv, confirmTv,
          cropHeightEt, cropWidthEt, popTipTv);
    }
    // Builds the exception message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
