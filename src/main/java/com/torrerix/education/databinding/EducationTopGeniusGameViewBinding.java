/*
 * Binds the game selection view layout, education_top_genius_game_view, to six typed fields
 * through the same inflate-then-bind path. bind checks ids in a fixed order: container,
 * linearLayout27, the three game images, then the title. The first one not found is the one
 * reported, and later ids are not checked. Only a complete set of views produces an instance, so
 * every public field on a returned binding is non-null.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationTopGeniusGameViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView containerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView countImgUrl;

  @NonNull
  public final ImageView in10ImgUrl;

  @NonNull
  public final ImageView rememberImgUrl;

  @NonNull
  public final TextView titleView;

  private EducationTopGeniusGameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView container, @NonNull LinearLayout linearLayout27,
      @NonNull ImageView topGeniusGameCount, @NonNull ImageView topGeniusGameIn10,
      @NonNull ImageView topGeniusGameRemember, @NonNull TextView topGeniusGameTitle) {
    this.rootView = rootView;
    this.containerView = container;
    this.linearLayout = linearLayout27;
    this.countImgUrl = topGeniusGameCount;
    this.in10ImgUrl = topGeniusGameIn10;
    this.rememberImgUrl = topGeniusGameRemember;
    this.titleView = topGeniusGameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, for views that a caller adds to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by inflate, so the root is in its
    // parent before bind runs. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.education_top_genius_game_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusGameViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip the constructor call. After a break, id names the lookup
    // that failed, which is what the exception reports.
    missingId: {
      id = R.id.container;
      RoundTextView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The id name is used as it stands. A view with this id must exist somewhere under the root,
      // or binding fails here.
      id = R.id.linearLayout27;
      LinearLayout linearLayout27 = rootView.findViewById(id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.top_genius_game_count;
      ImageView topGeniusGameCount = rootView.findViewById(id);
      if (topGeniusGameCount == null) {
        break missingId;
      }

      id = R.id.top_genius_game_in10;
      ImageView topGeniusGameIn10 = rootView.findViewById(id);
      if (topGeniusGameIn10 == null) {
        break missingId;
      }

      id = R.id.top_genius_game_remember;
      ImageView topGeniusGameRemember = rootView.findViewById(id);
      if (topGeniusGameRemember == null) {
        break missingId;
      }

      id = R.id.top_genius_game_title;
      TextView topGeniusGameTitle = rootView.findViewById(id);
      if (topGeniusGameTitle == null) {
        break missingId;
      }

      // Three of the arguments are ImageView, and the constructor takes them in the order count,
      // in10, remember. Swapping two of them would still compile but would wire the wrong images
      // to the fields.
      return new EducationTopGeniusGameViewBinding((ConstraintLayout) rootView, container,
          linearLayout27, topGeniusGameCount, topGeniusGameIn10, topGeniusGameRemember,
          topGeniusGameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing int id into a readable name that is appended to the cipher
    // result.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
