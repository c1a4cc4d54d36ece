/*
 * Binds the recipe screen layout: a help TextView, a MagicIndicator and a ViewPager2, all
 * required. inflate creates fragment_main_recipe and defers to bind, which searches for the three
 * views in field order. If one is missing, bind stops at that view and throws with its resource
 * name. Otherwise it builds the binding around the root, cast to FrameLayout.
 */
package com.dorvato.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvato.photoframe.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainRecipeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView recipeHelpTv;

  @NonNull
  public final MagicIndicator recipeIndicator;

  @NonNull
  public final ViewPager2 recipeViewPager;

  private FragmentMainRecipeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView recipeHelpTv, @NonNull MagicIndicator recipeIndicator,
      @NonNull ViewPager2 recipeViewPager) {
    this.rootView = rootView;
    this.recipeHelpTv = recipeHelpTv;
    this.recipeIndicator = recipeIndicator;
    this.recipeViewPager = recipeViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root returned is the layout's own root and can
    // be given straight to bind.
    View root = inflater.inflate(R.layout.fragment_main_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The help text view is searched for first, so its absence is the one reported even if the
      // indicator or pager is also absent.
      id = R.id.recipe_help_tv;
      TextView recipeHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (recipeHelpTv == null) {
        break missingId;
      }

      id = R.id.recipeIndicator;
      MagicIndicator recipeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recipeIndicator == null) {
        break missingId;
      }

      id = R.id.recipeViewPager;
      ViewPager2 recipeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recipeViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentMainRecipeBinding((FrameLayout) rootView, recipeHelpTv, recipeIndicator,
          recipeViewPager);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
