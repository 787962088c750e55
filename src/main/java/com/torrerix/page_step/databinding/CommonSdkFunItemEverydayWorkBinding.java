/*
 * Binds one everyday-work item, whose root is a RoundConstraintLayout rather than a plain
 * ConstraintLayout. bind finds the content and title texts, the icon and the reward button under
 * that root and returns them as one holder; inflate first builds the tree from the layout
 * resource. A missing id stops binding with a NullPointerException whose message ends in that id's
 * resource name.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkFunItemEverydayWorkBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout so getRoot returns the rounded container directly, and callers
   * need no cast.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundTextView rewardButton;

  @NonNull
  public final TextView titleText;

  private CommonSdkFunItemEverydayWorkBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull ImageView icon,
      @NonNull RoundTextView rewardButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.icon = icon;
    this.rewardButton = rewardButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunItemEverydayWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunItemEverydayWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens manually, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_sdk_fun_item_everyday_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunItemEverydayWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // Lookup order is content, iv, reward, title. If both iv and title are missing, only iv is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.reward;
      RoundTextView rewardButton = rootView.findViewById(id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the root to be a RoundConstraintLayout; a plain ConstraintLayout root would
      // throw ClassCastException here.
      return new CommonSdkFunItemEverydayWorkBinding((RoundConstraintLayout) rootView, contentText,
          icon, rewardButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
