/*
 * Connects the quiz layout resource to typed view references. inflate builds the view tree from
 * R.layout.education_view_knowledge_quiz and hands the root to bind, which looks up fifteen child
 * views by id and passes them, with the root, to the private constructor. bind can also be called
 * on its own with a root inflated elsewhere. Every reference is final and set once, so the
 * returned object is the caller's fixed handle to those views.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationViewKnowledgeQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brainsAsk;

  @NonNull
  public final ImageView brainsBg;

  /**
   * Items 1 to 4 each come as a TextView plus a matching ImageView with the Click suffix. bind
   * resolves these eight fields in index order.
   */
  @NonNull
  public final TextView brainsItem1;

  @NonNull
  public final ImageView brainsItem1Click;

  @NonNull
  public final TextView brainsItem2;

  @NonNull
  public final ImageView brainsItem2Click;

  @NonNull
  public final TextView brainsItem3;

  @NonNull
  public final ImageView brainsItem3Click;

  @NonNull
  public final TextView brainsItem4;

  @NonNull
  public final ImageView brainsItem4Click;

  @NonNull
  public final TextView brainsLast;

  /**
   * A ConstraintLayout found inside the root by id, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout brainsLayout;

  /**
   * Uses the project's RoundTextView type, so bind throws ClassCastException if the view under
   * brains_next is of another type.
   */
  @NonNull
  public final RoundTextView brainsNext;

  @NonNull
  public final TextView brainsQuestion;

  @NonNull
  public final TextView brainsTitle;

  /**
   * Reached only from bind, after every lookup has returned non-null, which is what makes the
   * NonNull annotations hold.
   */
  private EducationViewKnowledgeQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brainsAsk, @NonNull ImageView brainsBg, @NonNull TextView brainsItem1,
      @NonNull ImageView brainsItem1Click, @NonNull TextView brainsItem2,
      @NonNull ImageView brainsItem2Click, @NonNull TextView brainsItem3,
      @NonNull ImageView brainsItem3Click, @NonNull TextView brainsItem4,
      @NonNull ImageView brainsItem4Click, @NonNull TextView brainsLast,
      @NonNull ConstraintLayout brainsLayout, @NonNull RoundTextView brainsNext,
      @NonNull TextView brainsQuestion, @NonNull TextView brainsTitle) {
    this.rootView = rootView;
    this.brainsAsk = brainsAsk;
    this.brainsBg = brainsBg;
    this.brainsItem1 = brainsItem1;
    this.brainsItem1Click = brainsItem1Click;
    this.brainsItem2 = brainsItem2;
    this.brainsItem2Click = brainsItem2Click;
    this.brainsItem3 = brainsItem3;
    this.brainsItem3Click = brainsItem3Click;
    this.brainsItem4 = brainsItem4;
    this.brainsItem4Click = brainsItem4Click;
    this.brainsLast = brainsLast;
    this.brainsLayout = brainsLayout;
    this.brainsNext = brainsNext;
    this.brainsQuestion = brainsQuestion;
    this.brainsTitle = brainsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewKnowledgeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent gives the root no LayoutParams from a parent and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewKnowledgeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes parent, so the root's layout
    // params are generated from it. Attaching is done by hand below so that the value handed to
    // bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.education_view_knowledge_quiz, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewKnowledgeQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A labeled block: the success path returns from inside it, so the statements after the block
    // run only when a break was taken.
    missingId: {
      id = R.id.brains_ask;
      TextView brainsAsk = rootView.findViewById(id);
      if (brainsAsk == null) {
        break missingId;
      }

      id = R.id.brains_bg;
      ImageView brainsBg = rootView.findViewById(id);
      if (brainsBg == null) {
        break missingId;
      }

      id = R.id.brains_item1;
      TextView brainsItem1 = rootView.findViewById(id);
      if (brainsItem1 == null) {
        break missingId;
      }

      id = R.id.brains_item1_click;
      ImageView brainsItem1Click = rootView.findViewById(id);
      if (brainsItem1Click == null) {
        break missingId;
      }

      id = R.id.brains_item2;
      TextView brainsItem2 = rootView.findViewById(id);
      if (brainsItem2 == null) {
        break missingId;
      }

      id = R.id.brains_item2_click;
      ImageView brainsItem2Click = rootView.findViewById(id);
      if (brainsItem2Click == null) {
        break missingId;
      }

      id = R.id.brains_item3;
      TextView brainsItem3 = rootView.findViewById(id);
      if (brainsItem3 == null) {
        break missingId;
      }

      id = R.id.brains_item3_click;
      ImageView brainsItem3Click = rootView.findViewById(id);
      if (brainsItem3Click == null) {
        break missingId;
      }

      id = R.id.brains_item4;
      TextView brainsItem4 = rootView.findViewById(id);
      if (brainsItem4 == null) {
        break missingId;
      }

      id = R.id.brains_item4_click;
      ImageView brainsItem4Click = rootView.findViewById(id);
      if (brainsItem4Click == null) {
        break missingId;
      }

      id = R.id.brains_last;
      TextView brainsLast = rootView.findViewById(id);
      if (brainsLast == null) {
        break missingId;
      }

      id = R.id.brains_layout;
      ConstraintLayout brainsLayout = rootView.findViewById(id);
      if (brainsLayout == null) {
        break missingId;
      }

      id = R.id.brains_next;
      RoundTextView brainsNext = rootView.findViewById(id);
      if (brainsNext == null) {
        break missingId;
      }

      id = R.id.brains_question;
      TextView brainsQuestion = rootView.findViewById(id);
      if (brainsQuestion == null) {
        break missingId;
      }

      id = R.id.brains_title;
      TextView brainsTitle = rootView.findViewById(id);
      if (brainsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type throws
      // ClassCastException here, even after all lookups succeeded.
      return new EducationViewKnowledgeQuizBinding((ConstraintLayout) rootView, brainsAsk, brainsBg,
          brainsItem1, brainsItem1Click, brainsItem2, brainsItem2Click, brainsItem3,
          brainsItem3Click, brainsItem4, brainsItem4Click, brainsLast, brainsLayout, brainsNext,
          brainsQuestion, brainsTitle);
    }
    // Example: if only brains_item3_click is absent, the first seven lookups pass and id still
    // holds R.id.brains_item3_click. This call turns that id into its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with that resource name. Only the first missing id in lookup order
    // is reported, even if later ones are also absent.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));

  }
}
