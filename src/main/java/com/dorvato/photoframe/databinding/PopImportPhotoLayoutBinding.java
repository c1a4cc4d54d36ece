/*
 * Binds the import-photo popup, whose LinearLayout root holds a close image, a title, and two
 * parallel option groups, hd and normal. Each group has its own layout, title text, intro text and
 * vip image. Either inflate overload builds the tree and passes it to bind, which resolves all ten
 * children by id in a fixed order and throws at the first one that is absent. The resulting
 * binding holds final, non-null references for the callers that fill and wire these views.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvato.photoframe.R;

public final class PopImportPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four import_hd fields and the four import_normal fields mirror each other, one per option
   * group.
   */
  @NonNull
  public final TextView importHdIntroTv;

  /**
   * Typed as LinearLayout; the layout must use that class under import_hd_layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout importHdLayout;

  @NonNull
  public final TextView importHdTitleTv;

  @NonNull
  public final ImageView importHdVipIv;

  @NonNull
  public final TextView importNormalIntroTv;

  @NonNull
  public final LinearLayout importNormalLayout;

  @NonNull
  public final TextView importNormalTitleTv;

  @NonNull
  public final ImageView importNormalVipIv;

  @NonNull
  public final ImageView popCloseIv;

  @NonNull
  public final TextView popTitleTv;

  /**
   * Private; bind calls it only once all ten views have been found, so none of the fields can be
   * null.
   */
  private PopImportPhotoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView importHdIntroTv, @NonNull LinearLayout importHdLayout,
      @NonNull TextView importHdTitleTv, @NonNull ImageView importHdVipIv,
      @NonNull TextView importNormalIntroTv, @NonNull LinearLayout importNormalLayout,
      @NonNull TextView importNormalTitleTv, @NonNull ImageView importNormalVipIv,
      @NonNull ImageView popCloseIv, @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.importHdIntroTv = importHdIntroTv;
    this.importHdLayout = importHdLayout;
    this.importHdTitleTv = importHdTitleTv;
    this.importHdVipIv = importHdVipIv;
    this.importNormalIntroTv = importNormalIntroTv;
    this.importNormalLayout = importNormalLayout;
    this.importNormalTitleTv = importNormalTitleTv;
    this.importNormalVipIv = importNormalVipIv;
    this.popCloseIv = popCloseIv;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImportPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImportPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root get layout params from it, while attach stays false so the
    // view is not added twice.
    View root = inflater.inflate(R.layout.pop_import_photo_layout, parent, false);
    // When attachToParent is true the root is added before binding, so the binding refers to views
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImportPhotoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ten checks in alphabetical order of field name: the hd group first, then the normal group,
      // then the close image and title.
      id = R.id.import_hd_intro_tv;
      TextView importHdIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (importHdIntroTv == null) {
        break missingId;
      }

      id = R.id.import_hd_layout;
      // The option layouts are found by id like any other view, so their children are found
      // whether or not they sit inside these layouts.
      LinearLayout importHdLayout = ViewBindings.findChildViewById(rootView, id);
      if (importHdLayout == null) {
        break missingId;
      }

      id = R.id.import_hd_title_tv;
      TextView importHdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (importHdTitleTv == null) {
        break missingId;
      }

      id = R.id.import_hd_vip_iv;
      ImageView importHdVipIv = ViewBindings.findChildViewById(rootView, id);
      if (importHdVipIv == null) {
        break missingId;
      }

      id = R.id.import_normal_intro_tv;
      TextView importNormalIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (importNormalIntroTv == null) {
        break missingId;
      }

      id = R.id.import_normal_layout;
      LinearLayout importNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (importNormalLayout == null) {
        break missingId;
      }

      id = R.id.import_normal_title_tv;
      TextView importNormalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (importNormalTitleTv == null) {
        break missingId;
      }

      // The eighth check; passing it means both option groups are complete.
      id = R.id.import_normal_vip_iv;
      ImageView importNormalVipIv = ViewBindings.findChildViewById(rootView, id);
      if (importNormalVipIv == null) {
        break missingId;
      }

      id = R.id.pop_close_iv;
      ImageView popCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (popCloseIv == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopImportPhotoLayoutBinding((LinearLayout) rootView, importHdIntroTv,
          importHdLayout, importHdTitleTv, importHdVipIv, importNormalIntroTv, importNormalLayout,
          importNormalTitleTv, importNormalVipIv, popCloseIv, popTitleTv);
    }
    // id is left at the failed lookup. For example, if only import_normal_layout is missing, the
    // first five checks pass, the sixth breaks, and the message names import_normal_layout while
    // the close image and title are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
