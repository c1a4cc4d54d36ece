/*
 * Binds the activity_model_choose layout, holding an ImageView, a MagicIndicator, a ViewPager2 and
 * a TextView found below a LinearLayout root. Each inflate path ends in bind, which searches the
 * tree in a fixed order and fails on the first id it cannot find, so a returned instance always
 * has all four views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorvato.photoframe.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityModelChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MagicIndicator mainIndicator;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TextView titleTv;

  private ActivityModelChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull MagicIndicator mainIndicator, @NonNull ViewPager2 mainViewPager,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.mainIndicator = mainIndicator;
    this.mainViewPager = mainViewPager;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container
   * and the caller must add it to a window or view group itself.
   */
  @NonNull
  public static ActivityModelChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_model_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.mainIndicator;
      // Lookup is by id alone, so the MagicIndicator type is enforced only by the cast on
      // assignment; a different view class under this id throws ClassCastException.
      MagicIndicator mainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainIndicator == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityModelChooseBinding((LinearLayout) rootView, backIv, mainIndicator,
          mainViewPager, titleTv);
    }
    // Example: with back_iv present but mainIndicator absent, the break leaves id equal to
    // R.id.mainIndicator, and the exception text ends with that id's full resource name, in the
    // form package:id/mainIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
