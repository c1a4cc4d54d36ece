/*
 * Binds the recipe-parameters import layout: a title, a photo ImageView, a filter label and text,
 * parameter text and a LabelsView, all beneath a LinearLayout root. The root itself is also
 * exposed as importContentLayout, so two fields refer to the same object. inflate creates the root
 * from its layout and hands it to bind. bind looks up the six child IDs in order and throws a
 * NullPointerException naming the first one that is absent.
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

import com.donkingliang.labels.LabelsView;
import com.dorvato.photoframe.R;

public final class RecipeParamsImportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, taken directly from the root rather than by lookup, so
   * changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout importContentLayout;

  @NonNull
  public final TextView importFilterLabel;

  @NonNull
  public final TextView importFilterTv;

  @NonNull
  public final LabelsView importParamsLabelsView;

  @NonNull
  public final TextView importParamsTv;

  @NonNull
  public final ImageView importPhotoIv;

  @NonNull
  public final TextView importTitleTv;

  /**
   * Only bind constructs instances, after every child lookup succeeds.
   */
  private RecipeParamsImportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout importContentLayout, @NonNull TextView importFilterLabel,
      @NonNull TextView importFilterTv, @NonNull LabelsView importParamsLabelsView,
      @NonNull TextView importParamsTv, @NonNull ImageView importPhotoIv,
      @NonNull TextView importTitleTv) {
    this.rootView = rootView;
    this.importContentLayout = importContentLayout;
    this.importFilterLabel = importFilterLabel;
    this.importFilterTv = importFilterTv;
    this.importParamsLabelsView = importParamsLabelsView;
    this.importParamsTv = importParamsTv;
    this.importPhotoIv = importPhotoIv;
    this.importTitleTv = importTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeParamsImportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeParamsImportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater. parent supplies layout parameters only, and addView
    // below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recipe_params_import_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeParamsImportLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root needs no ID search because it is the content layout itself. This cast, and the
      // one at the return, throw a ClassCastException if the root is not a LinearLayout, before
      // any missing-view check.
      LinearLayout importContentLayout = (LinearLayout) rootView;

      id = R.id.import_filter_label;
      TextView importFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (importFilterLabel == null) {
        break missingId;
      }

      id = R.id.import_filter_tv;
      TextView importFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (importFilterTv == null) {
        break missingId;
      }

      id = R.id.import_params_labels_view;
      // Found by ID like the TextViews; its labels are not filled in here.
      LabelsView importParamsLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (importParamsLabelsView == null) {
        break missingId;
      }

      id = R.id.import_params_tv;
      TextView importParamsTv = ViewBindings.findChildViewById(rootView, id);
      if (importParamsTv == null) {
        break missingId;
      }

      id = R.id.import_photo_iv;
      ImageView importPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (importPhotoIv == null) {
        break missingId;
      }

      id = R.id.import_title_tv;
      TextView importTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (importTitleTv == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, already cast, as importContentLayout.
      return new RecipeParamsImportLayoutBinding((LinearLayout) rootView, importContentLayout,
          importFilterLabel, importFilterTv, importParamsLabelsView, importParamsTv, importPhotoIv,
          importTitleTv);
    }
    // Reached only by a break, with id holding the first child ID not found. For example, it holds
    // import_params_tv when the three IDs before it resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
