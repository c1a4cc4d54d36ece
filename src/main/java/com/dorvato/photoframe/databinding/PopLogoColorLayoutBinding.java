/*
 * Binds the logo-color popup, a LinearLayout holding a title, a confirm text and a RadioGroup with
 * black, gray, origin and white radio buttons. Callers build the tree with an inflate overload or
 * hand an existing root to bind. bind finds each of the seven views by id and either returns the
 * binding or throws on the first absent one. The binding exposes only view references; the chosen
 * color stays in the radio widgets, read through colorChooseRg or the buttons themselves.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class PopLogoColorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four buttons is its own field, so callers can check or read one directly without
   * going through the group.
   */
  @NonNull
  public final RadioButton colorBlackRb;

  /**
   * Radio buttons that share this group are mutually exclusive in the view itself; the binding
   * adds no selection logic.
   */
  @NonNull
  public final RadioGroup colorChooseRg;

  @NonNull
  public final RadioButton colorGrayRb;

  @NonNull
  public final RadioButton colorOriginRb;

  @NonNull
  public final RadioButton colorWhiteRb;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView tipTitleTv;

  /**
   * Private; bind constructs the binding only after all seven lookups succeed, so every field is
   * non-null.
   */
  private PopLogoColorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton colorBlackRb, @NonNull RadioGroup colorChooseRg,
      @NonNull RadioButton colorGrayRb, @NonNull RadioButton colorOriginRb,
      @NonNull RadioButton colorWhiteRb, @NonNull TextView confirmTv,
      @NonNull TextView tipTitleTv) {
    this.rootView = rootView;
    this.colorBlackRb = colorBlackRb;
    this.colorChooseRg = colorChooseRg;
    this.colorGrayRb = colorGrayRb;
    this.colorOriginRb = colorOriginRb;
    this.colorWhiteRb = colorWhiteRb;
    this.confirmTv = confirmTv;
    this.tipTitleTv = tipTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLogoColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLogoColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent provides layout params while attach stays false, so the explicit addView
    // below is the only attach.
    View root = inflater.inflate(R.layout.pop_logo_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLogoColorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical field order, so the black button is checked before its
      // enclosing group; a lookup by id does not depend on where the view sits in the tree.
      id = R.id.color_black_rb;
      RadioButton colorBlackRb = ViewBindings.findChildViewById(rootView, id);
      if (colorBlackRb == null) {
        break missingId;
      }

      id = R.id.color_choose_rg;
      // Typed as RadioGroup; any other class under color_choose_rg throws ClassCastException on
      // assignment.
      RadioGroup colorChooseRg = ViewBindings.findChildViewById(rootView, id);
      if (colorChooseRg == null) {
        break missingId;
      }

      id = R.id.color_gray_rb;
      RadioButton colorGrayRb = ViewBindings.findChildViewById(rootView, id);
      if (colorGrayRb == null) {
        break missingId;
      }

      id = R.id.color_origin_rb;
      RadioButton colorOriginRb = ViewBindings.findChildViewById(rootView, id);
      if (colorOriginRb == null) {
        break missingId;
      }

      id = R.id.color_white_rb;
      RadioButton colorWhiteRb = ViewBindings.findChildViewById(rootView, id);
      if (colorWhiteRb == null) {
        break missingId;
      }

      // Once the five color views are found, only the confirm and title texts remain to check.
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.tip_title_tv;
      TextView tipTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new PopLogoColorLayoutBinding((LinearLayout) rootView, colorBlackRb, colorChooseRg,
          colorGrayRb, colorOriginRb, colorWhiteRb, confirmTv, tipTitleTv);
    }
    // id holds the failed lookup. If the gray button is missing, black and the group pass, the
    // third check breaks, and the message names color_gray_rb, so the origin, white, confirm and
    // title views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
