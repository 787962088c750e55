/*
 * Holds typed references to the root ConstraintLayout of the education_activity_happy_play_edit
 * layout and to four views inside it. Either inflate overload builds the view tree and passes the
 * root to bind. bind looks up each child by id and fails fast with a NullPointerException naming
 * the first id it cannot find. An instance is created only after all four lookups succeed, so no
 * public field is ever null.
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

public final class EducationActivityHappyPlayEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from R.id.add; the other fields likewise come from R.id.back, R.id.recycler and
   * R.id.title. When searching the layout, use the id used in bind, not the field name.
   */
  @NonNull
  public final RoundTextView addButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private EducationActivityHappyPlayEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView add, @NonNull ImageView back, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.root = rootView;
    this.addButton = add;
    this.backIcon = back;
    this.recyclerList = recycler;
    this.titleText = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationActivityHappyPlayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityHappyPlayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while
    // attachToRoot stays false so the call returns the inflated root rather than the parent. bind
    // needs that root.
    View root = inflater.inflate(R.layout.education_activity_happy_play_edit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityHappyPlayEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add;
      RoundTextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires the layout's root
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new EducationActivityHappyPlayEditBinding((ConstraintLayout) rootView, add, back,
          recycler, title);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. For example,
    // if both back and title are absent, back is reported because it is checked first.
    // getResourceName returns the qualified package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
