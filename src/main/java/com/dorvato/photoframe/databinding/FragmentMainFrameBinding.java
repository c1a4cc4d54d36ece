/*
 * Binds the main frame layout, whose two required children are a MagicIndicator and a ViewPager2.
 * Both inflate paths end in bind. bind finds the indicator first and the pager second, so a layout
 * missing both reports only mainIndicator. The root must be a FrameLayout because of the cast made
 * when the binding is built.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvato.photoframe.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator mainIndicator;

  @NonNull
  public final ViewPager2 mainViewPager;

  private FragmentMainFrameBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator mainIndicator, @NonNull ViewPager2 mainViewPager) {
    this.rootView = rootView;
    this.mainIndicator = mainIndicator;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding the view happens separately, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_main_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block with id still set to the ID that
    // failed. The return inside the block is reached only when every view is found.
    missingId: {
      id = R.id.mainIndicator;
      MagicIndicator mainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainIndicator == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      return new FragmentMainFrameBinding((FrameLayout) rootView, mainIndicator, mainViewPager);
    }
    // The numeric ID is turned into its resource name so the exception message shows the name
    // rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
