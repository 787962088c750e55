/*
 * Wraps the inflated education_fragment_text_search layout in an object exposing its
 * ConstraintLayout root, a QMUIRoundLinearLayout, an EditText and a RoundTextView. inflate
 * inflates the layout and passes the root to bind. bind looks up the three children by id and
 * builds the binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import unnamed.StringCipher;

public final class EducationFragmentTextSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout linear;

  /**
   * Filled from the view with id textSearchTv, which the constructor also receives under that
   * name.
   */
  @NonNull
  public final EditText textSearch;

  @NonNull
  public final RoundTextView tvSearch;

  private EducationFragmentTextSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundLinearLayout linear, @NonNull EditText textSearchTv,
      @NonNull RoundTextView tvSearch) {
    this.rootView = rootView;
    this.linear = linear;
    this.textSearch = textSearchTv;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationFragmentTextSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationFragmentTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent here, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.education_fragment_text_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationFragmentTextSearchBinding bind(@NonNull View rootView) {
    // Lookups go linear, textSearchTv, tvSearch; a miss breaks out with id still holding that
    // lookup's id, so a missing tvSearch yields a message ending in its resource name.
    int id;
    missingId: {
      id = R.id.linear;
      QMUIRoundLinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textSearchTv;
      EditText textSearch = rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new EducationFragmentTextSearchBinding((ConstraintLayout) rootView, linear, textSearch,
          tvSearch);
    }
    // The thrown message is the StringCipher.encrypt result followed by the missing view's
    // resource name.
    String missingId = StringCipher.encrypt("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
