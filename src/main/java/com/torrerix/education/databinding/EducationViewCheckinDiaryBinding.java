/*
 * Binds the education_view_checkin_diary layout: a ConstraintLayout root holding three
 * RoundTextView buttons, an image, two RecyclerViews and two TextViews. inflate builds the tree
 * and hands the root to bind. bind fetches all eight children in a fixed order and returns a
 * binding only if each exists, so every public field of an instance is non-null. A child that
 * cannot be found yields a NullPointerException naming its resource.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewCheckinDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final RoundTextView daibanButton;

  @NonNull
  public final ImageView dateIconImage;

  /**
   * recycler1List and recycler2List are separate lists bound to recycler1 and recycler2; nothing
   * in this binding sets an adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView recycler1List;

  @NonNull
  public final RecyclerView recycler2List;

  @NonNull
  public final TextView text1View;

  @NonNull
  public final TextView text2View;

  @NonNull
  public final RoundTextView wanchengButton;

  private EducationViewCheckinDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView addButton, @NonNull RoundTextView daibanButton,
      @NonNull ImageView dateIconImage, @NonNull RecyclerView recycler1List,
      @NonNull RecyclerView recycler2List, @NonNull TextView text1View,
      @NonNull TextView text2View, @NonNull RoundTextView wanchengButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.daibanButton = daibanButton;
    this.dateIconImage = dateIconImage;
    this.recycler1List = recycler1List;
    this.recycler2List = recycler2List;
    this.text1View = text1View;
    this.text2View = text2View;
    this.wanchengButton = wanchengButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewCheckinDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout params for the root from the XML's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewCheckinDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root gets LayoutParams that match it, while false keeps the
    // returned view as the root itself; addView then attaches it if asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.education_view_checkin_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewCheckinDiaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run add, daiban, date_icon, recycler1, recycler2, text1, text2, wancheng; the
      // first null breaks out with id still set to that child. For example, a layout lacking both
      // text1 and wancheng reports text1.
      id = R.id.add;
      RoundTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.daiban;
      RoundTextView daibanButton = rootView.findViewById(id);
      if (daibanButton == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIconImage = rootView.findViewById(id);
      if (dateIconImage == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1List = rootView.findViewById(id);
      if (recycler1List == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2List = rootView.findViewById(id);
      if (recycler2List == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1View = rootView.findViewById(id);
      if (text1View == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2View = rootView.findViewById(id);
      if (text2View == null) {
        break missingId;
      }

      id = R.id.wancheng;
      RoundTextView wanchengButton = rootView.findViewById(id);
      if (wanchengButton == null) {
        break missingId;
      }

      return new EducationViewCheckinDiaryBinding((ConstraintLayout) rootView, addButton,
          daibanButton, dateIconImage, recycler1List, recycler2List, text1View, text2View,
          wanchengButton);
    }
    // Reached only through a break; the message joins a decoded prefix with the resource name for
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.decode("").concat(missingId));
  }
}
