/*
 * Binds the education_view_consult_search layout to typed references to its root and seven child
 * views. inflate builds the view tree and always passes it to bind. bind looks up each child by ID
 * and hands them to the private constructor, which keeps them in final fields. If any child is
 * absent, bind throws instead of returning, so a returned instance never holds a null field.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationViewConsultSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout whose
   * root has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView searchButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RoundConstraintLayout searchLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  private EducationViewConsultSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView searchButton,
      @NonNull EditText searchEditText, @NonNull ImageView searchImage,
      @NonNull RoundConstraintLayout searchLayout, @NonNull TextView titleText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
    this.searchImage = searchImage;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewConsultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewConsultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater builds the root's layout
    // params for that parent without adding it. Attaching happens in the next step, and only on
    // request.
    View root = inflater.inflate(R.layout.education_view_consult_search, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewConsultSearchBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves the block with id still holding the ID that failed, for the code after it
    // to report. Reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.recycler;
      // findViewById also searches descendants. If a view with this ID exists but is not a
      // RecyclerView, the assignment throws ClassCastException instead of taking the break.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bt;
      RoundTextView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchImage = rootView.findViewById(id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RoundConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new EducationViewConsultSearchBinding((ConstraintLayout) rootView, recyclerView,
          searchButton, searchEditText, searchImage, searchLayout, titleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text from StringCipher.encrypt followed by the full resource name, which
    // for a missing search_et ends in id/search_et.
    throw new NullPointerException((StringCipher.encrypt("")).concat(missingId));
  }
}
