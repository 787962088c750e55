/*
 * Binds the largest layout here, education_top_genius_iq_view, whose fourteen child views include
 * two back texts, two next buttons, two images, a progress view, a question text and a
 * RecyclerView. inflate builds the tree and bind checks each id in declaration order, stopping at
 * the first missing one with a NullPointerException that names it. Only when all fourteen are
 * present does the private constructor run, so every field on a returned binding is non-null and
 * refers to a view inside the root returned by getRoot.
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

import com.torrerix.component.view.HorizontalProgressView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationTopGeniusIqViewBinding implements ViewBinding {
  /**
   * Private root and public children: code that uses this binding adds or shows the whole screen
   * through getRoot and updates parts through the fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back1View;

  @NonNull
  public final TextView back2View;

  @NonNull
  public final TextView bottomContainerView;

  @NonNull
  public final ImageView containerImg;

  @NonNull
  public final ImageView containerTopImg;

  @NonNull
  public final TextView fuckView;

  @NonNull
  public final ImageView img1View;

  @NonNull
  public final ImageView img2View;

  @NonNull
  public final RoundTextView next1Button;

  @NonNull
  public final RoundTextView next2Button;

  @NonNull
  public final HorizontalProgressView processView;

  @NonNull
  public final TextView questionView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Seven parameters are TextView and four are ImageView. Argument order alone decides which view
   * ends up in which field, so the call in bind must follow this exact order.
   */
  private EducationTopGeniusIqViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topGeniusBack1, @NonNull TextView topGeniusBack2,
      @NonNull TextView topGeniusBottomContainer, @NonNull ImageView topGeniusContainer,
      @NonNull ImageView topGeniusContainerTop, @NonNull TextView topGeniusFuck,
      @NonNull ImageView topGeniusImg1, @NonNull ImageView topGeniusImg2,
      @NonNull RoundTextView topGeniusNext1, @NonNull RoundTextView topGeniusNext2,
      @NonNull HorizontalProgressView topGeniusProcess, @NonNull TextView topGeniusQuestion,
      @NonNull RecyclerView topGeniusRecycler, @NonNull TextView topGeniusTitle) {
    this.rootView = rootView;
    this.back1View = topGeniusBack1;
    this.back2View = topGeniusBack2;
    this.bottomContainerView = topGeniusBottomContainer;
    this.containerImg = topGeniusContainer;
    this.containerTopImg = topGeniusContainerTop;
    this.fuckView = topGeniusFuck;
    this.img1View = topGeniusImg1;
    this.img2View = topGeniusImg2;
    this.next1Button = topGeniusNext1;
    this.next2Button = topGeniusNext2;
    this.processView = topGeniusProcess;
    this.questionView = topGeniusQuestion;
    this.recyclerView = topGeniusRecycler;
    this.titleView = topGeniusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is not asked to attach; that is left to addView below so both overloads end in bind
    // with the same root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.education_top_genius_iq_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTopGeniusIqViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same pattern: set id, find the view, break if it is null. id
    // therefore names the failing view after a break.
    missingId: {
      id = R.id.top_genius_back1;
      TextView topGeniusBack1 = rootView.findViewById(id);
      if (topGeniusBack1 == null) {
        break missingId;
      }

      id = R.id.top_genius_back2;
      TextView topGeniusBack2 = rootView.findViewById(id);
      if (topGeniusBack2 == null) {
        break missingId;
      }

      id = R.id.top_genius_bottom_container;
      TextView topGeniusBottomContainer = rootView.findViewById(id);
      if (topGeniusBottomContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_container;
      ImageView topGeniusContainer = rootView.findViewById(id);
      if (topGeniusContainer == null) {
        break missingId;
      }

      id = R.id.top_genius_container_top;
      ImageView topGeniusContainerTop = rootView.findViewById(id);
      if (topGeniusContainerTop == null) {
        break missingId;
      }

      id = R.id.top_genius_fuck;
      TextView topGeniusFuck = rootView.findViewById(id);
      if (topGeniusFuck == null) {
        break missingId;
      }

      id = R.id.top_genius_img1;
      ImageView topGeniusImg1 = rootView.findViewById(id);
      if (topGeniusImg1 == null) {
        break missingId;
      }

      id = R.id.top_genius_img2;
      ImageView topGeniusImg2 = rootView.findViewById(id);
      if (topGeniusImg2 == null) {
        break missingId;
      }

      id = R.id.top_genius_next1;
      RoundTextView topGeniusNext1 = rootView.findViewById(id);
      if (topGeniusNext1 == null) {
        break missingId;
      }

      id = R.id.top_genius_next2;
      RoundTextView topGeniusNext2 = rootView.findViewById(id);
      if (topGeniusNext2 == null) {
        break missingId;
      }

      // The cast to HorizontalProgressView is implicit in findViewById's generic return type. A
      // view with this id of another type throws ClassCastException here, not the missing-id
      // exception.
      id = R.id.top_genius_process;
      HorizontalProgressView topGeniusProcess = rootView.findViewById(id);
      if (topGeniusProcess == null) {
        break missingId;
      }

      id = R.id.top_genius_question;
      TextView topGeniusQuestion = rootView.findViewById(id);
      if (topGeniusQuestion == null) {
        break missingId;
      }

      // The RecyclerView is only found here; its adapter and layout manager are left for the code
      // that uses this binding to set.
      id = R.id.top_genius_recycler;
      RecyclerView topGeniusRecycler = rootView.findViewById(id);
      if (topGeniusRecycler == null) {
        break missingId;
      }

      id = R.id.top_genius_title;
      TextView topGeniusTitle = rootView.findViewById(id);
      if (topGeniusTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. For instance, topGeniusContainer goes to
      // containerImg and topGeniusContainerTop to containerTopImg. Swapping same-typed values
      // would compile but cross the fields.
      return new EducationTopGeniusIqViewBinding((ConstraintLayout) rootView, topGeniusBack1,
          topGeniusBack2, topGeniusBottomContainer, topGeniusContainer, topGeniusContainerTop,
          topGeniusFuck, topGeniusImg1, topGeniusImg2, topGeniusNext1, topGeniusNext2,
          topGeniusProcess, topGeniusQuestion, topGeniusRecycler, topGeniusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break. The message is the cipher result joined to the full resource name
    // of the first id that was not found.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
}
