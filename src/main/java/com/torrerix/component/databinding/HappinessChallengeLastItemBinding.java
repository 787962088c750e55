package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

/** Binding of {@code layout/happiness_challenge_last_item}: a star and a name ({@code unnamed.LastStringAdapter}). */
public final class HappinessChallengeLastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView text;

  private HappinessChallengeLastItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView star,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.star = star;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HappinessChallengeLastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.happiness_challenge_last_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HappinessChallengeLastItemBinding bind(@NonNull View rootView) {
    return new HappinessChallengeLastItemBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.star), rootView.findViewById(R.id.text));
  }
}
