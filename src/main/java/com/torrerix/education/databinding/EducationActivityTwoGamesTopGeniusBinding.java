/*
 * Binds the education_activity_two_games_top_genius layout by looking up its seven child views by
 * id once and holding them in final fields, with no observers or rebinding. inflate creates the
 * view tree and hands it to bind. bind either returns a binding holding every view or throws
 * NullPointerException naming the first id it could not find.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityTwoGamesTopGeniusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView containerImage;

  @NonNull
  public final ImageView docImage;

  @NonNull
  public final ImageView exeImage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private EducationActivityTwoGamesTopGeniusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topGeniusContainer, @NonNull ImageView topGeniusDoc,
      @NonNull ImageView topGeniusExe, @NonNull RecyclerView topGeniusRecycler,
      @NonNull TextView topGeniusTimer, @NonNull TextView topGeniusTip,
      @NonNull TextView topGeniusTitle) {
    this.rootView = rootView;
    this.containerImage = topGeniusContainer;
    this.docImage = topGeniusDoc;
    this.exeImage = topGeniusExe;
    this.recycler = topGeniusRecycler;
    this.timerText = topGeniusTimer;
    this.tipText = topGeniusTip;
    this.titleText = topGeniusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationActivityTwoGamesTopGeniusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationActivityTwoGamesTopGeniusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards, so the layout still
    // gets the parent's layout parameters when parent is non-null; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.education_activity_two_games_top_genius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationActivityTwoGamesTopGeniusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in order, and the first null breaks out with id still
    // holding the id that failed; for example, a missing top_genius_tip leaves id at
    // R.id.top_genius_tip after the five views before it were found.
    missingId: {
      id = R.id.top_genius_container;
      ImageView containerImage = rootView.findViewById(id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.top_genius_doc;
      ImageView docImage = rootView.findViewById(id);
      if (docImage == null) {
        break missingId;
      }

      id = R.id.top_genius_exe;
      ImageView exeImage = rootView.findViewById(id);
      if (exeImage == null) {
        break missingId;
      }

      id = R.id.top_genius_recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_genius_timer;
      TextView timerText = rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.top_genius_tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.top_genius_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires rootView itself to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new EducationActivityTwoGamesTopGeniusBinding((ConstraintLayout) rootView,
          containerImage, docImage, exeImage, recycler, timerText, tipText, titleText);
    }
    // The message is the StringCipher.encrypt result followed by the resource name of the missing
    // id, in its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCipher.encrypt("")
            .concat(missingId));
  }
}
