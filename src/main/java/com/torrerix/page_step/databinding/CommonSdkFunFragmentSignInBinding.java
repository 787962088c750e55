/*
 * Holds typed references to the sign-in screen: seven day cells, each wrapped in its own nested
 * binding, plus a rounded container, a sign-in button, a linear layout and a title image. inflate
 * builds the tree from the layout resource and passes it to bind. bind resolves every id in a
 * fixed order and either returns a complete holder or throws a NullPointerException carrying the
 * resource name of the first id it could not find. The day cells are bound through
 * CommonSdkFunIncludeSignInBinding.bind, so a failure inside a cell is thrown from that class
 * instead.
 */
package com.torrerix.page_step.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.page_step.R;

import unnamed.StringCipher;

public final class CommonSdkFunFragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * day1 through day7 each wrap the root of one included cell. Callers reach a cell's views as
   * day3.dayText and similar, rather than searching the whole screen.
   */
  @NonNull
  public final CommonSdkFunIncludeSignInBinding day1;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day2;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day3;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day4;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day5;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day6;

  @NonNull
  public final CommonSdkFunIncludeSignInBinding day7;

  /**
   * This view is looked up by R.id.layout. The field names here do not match their ids one to one:
   * signInButton comes from R.id.sign_in and titleImage from R.id.title_iv.
   */
  @NonNull
  public final RoundConstraintLayout roundLayout;

  @NonNull
  public final RoundTextView signInButton;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final ImageView titleImage;

  private CommonSdkFunFragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonSdkFunIncludeSignInBinding day1,
      @NonNull CommonSdkFunIncludeSignInBinding day2,
      @NonNull CommonSdkFunIncludeSignInBinding day3,
      @NonNull CommonSdkFunIncludeSignInBinding day4,
      @NonNull CommonSdkFunIncludeSignInBinding day5,
      @NonNull CommonSdkFunIncludeSignInBinding day6,
      @NonNull CommonSdkFunIncludeSignInBinding day7, @NonNull RoundConstraintLayout roundLayout,
      @NonNull RoundTextView signInButton, @NonNull LinearLayout signLayout,
      @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.roundLayout = roundLayout;
    this.signInButton = signInButton;
    this.signLayout = signLayout;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSdkFunFragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSdkFunFragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. When attachToParent is true the root is added by
    // hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_sdk_fun_fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSdkFunFragmentSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // id always holds the id being looked up, so on a break it names the first missing view in
    // check order. For example, if all seven days resolve but R.id.sign_in is absent, the message
    // ends with that name, even if R.id.title_iv is also missing.
    missingId: {
      id = R.id.day1;
      View day1;
      day1 = rootView.findViewById(id);
      if (day1 == null) {
        break missingId;
      }
      // Each cell's bind is given only that cell's root, which scopes its searches for R.id.day,
      // R.id.red_pack_iv and R.id.sign_bg to one day. All seven cells share those inner ids, so
      // searching from the screen root would find the same first match for every day.
      CommonSdkFunIncludeSignInBinding binding_day1 = CommonSdkFunIncludeSignInBinding.bind(day1);

      id = R.id.day2;
      View day2;
      day2 = rootView.findViewById(id);
      if (day2 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binding_day2 = CommonSdkFunIncludeSignInBinding.bind(day2);

      id = R.id.day3;
      View day3;
      day3 = rootView.findViewById(id);
      if (day3 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binding_day3 = CommonSdkFunIncludeSignInBinding.bind(day3);

      id = R.id.day4;
      View day4;
      day4 = rootView.findViewById(id);
      if (day4 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binding_day4 = CommonSdkFunIncludeSignInBinding.bind(day4);

      id = R.id.day5;
      View day5;
      day5 = rootView.findViewById(id);
      if (day5 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binding_day5 = CommonSdkFunIncludeSignInBinding.bind(day5);

      id = R.id.day6;
      View day6;
      day6 = rootView.findViewById(id);
      if (day6 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binding_day6 = CommonSdkFunIncludeSignInBinding.bind(day6);

      id = R.id.day7;
      View day7;
      day7 = rootView.findViewById(id);
      if (day7 == null) {
        break missingId;
      }
      CommonSdkFunIncludeSignInBinding binding_day7 = CommonSdkFunIncludeSignInBinding.bind(day7);

      id = R.id.layout;
      RoundConstraintLayout roundLayout = rootView.findViewById(id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.sign_in;
      RoundTextView signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      LinearLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      return new CommonSdkFunFragmentSignInBinding((ConstraintLayout) rootView, binding_day1,
          binding_day2, binding_day3, binding_day4, binding_day5, binding_day6, binding_day7,
          roundLayout, signInButton, signLayout, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
