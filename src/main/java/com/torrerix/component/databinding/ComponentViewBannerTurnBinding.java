package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.youth.banner.Banner;

import unnamed.StringCipher;

/**
 * A view binding class for the layout: component_view_banner_turn.xml.
 * To reference this class in code, use:
 *   ComponentViewBannerTurnBinding.inflate(getLayoutInflater());
 */
public final class ComponentViewBannerTurnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ID reference for the back view from the layout component_view_banner_turn.xml.
   */
  @NonNull
  public final ImageView back;

  /**
   * The ID reference for the banner view from the layout component_view_banner_turn.xml.
   */
  @NonNull
  public final Banner banner;

  /**
   * The ID reference for the up view from the layout component_view_banner_turn.xml.
   */
  @NonNull
  public final ImageView up;

  private ComponentViewBannerTurnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Banner banner, @NonNull ImageView up) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.up = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates views from the component_view_banner_turn.xml layout file, optionally also adding them
   * in the given parent view directly.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param parent The optional parent view to have the inflated views attach to.
   * @param attachToParent Whether to attach the inflated views to the parent view.
   * @return A new instance of ComponentViewBannerTurnBinding containing the root view and all
   *     views with an id attribute.
   */
  @NonNull
  public static ComponentViewBannerTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_view_banner_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a new instance of ComponentViewBannerTurnBinding without a parent view.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @return A new instance of ComponentViewBannerTurnBinding containing the inflated views.
   */
  @NonNull
  public static ComponentViewBannerTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the views contained within the provided root view to this binding class.
   *
   * @param rootView The root view containing other views to be bound to this binding class's views.
   * @return A new instance of ComponentViewBannerTurnBinding containing the root view and all
   *     views with an id attribute.
   */
  @NonNull
  public static ComponentViewBannerTurnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = rootView.findViewById(id);
      if (up == null) {
        break missingId;
      }

      return new ComponentViewBannerTurnBinding((ConstraintLayout) rootView, back, banner, up);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
