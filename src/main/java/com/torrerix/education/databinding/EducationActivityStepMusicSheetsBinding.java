/*
 * Binds the seventeen child views of layout education_activity_step_music_sheets, plus its root,
 * to public final fields. inflate creates the tree and calls bind. bind finds each child by id and
 * passes them all to the private constructor, or throws at the first id it cannot find. Several
 * fields share a type, so the order of constructor arguments is what keeps each field tied to the
 * right id.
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

public final class EducationActivityStepMusicSheetsBinding implements ViewBinding {
  
  /**
   * Arguments must arrive in this exact order. Neighbours such as the four RecyclerViews, the
   * three plain Views and the TextViews share types, so a swapped pair still compiles but binds
   * the wrong views.
   */
  private EducationActivityStepMusicSheetsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView afterdayText, @NonNull ImageView backImage, @NonNull ImageView containerImage, @NonNull ConstraintLayout containerLayout, @NonNull ImageView emptyImage, @NonNull TextView emptyText, @NonNull RecyclerView recyclerFirst, @NonNull RecyclerView recyclerSecond, @NonNull RecyclerView recyclerThird, @NonNull RecyclerView recyclerFourth, @NonNull TextView tipText, @NonNull TextView titleText, @NonNull TextView todayText, @NonNull View viewFirst, @NonNull View viewSecond, @NonNull View viewThird, @NonNull TextView yesterdayText) {
    this.rootView = rootView;
    this.afterdayText = afterdayText;
    this.backImage = backImage;
    this.containerImage = containerImage;
    this.containerLayout = containerLayout;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.recyclerFourth = recyclerFourth;
    this.tipText = tipText;
    this.titleText = titleText;
    this.todayText = todayText;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
    this.yesterdayText = yesterdayText;
  }
  
  @NonNull
  public final TextView afterdayText;
  
  @NonNull
  public final ImageView backImage;
  
  /**
   * Filled from R.id.container; containerLayout below comes from R.id.container2.
   */
  @NonNull
  public final ImageView containerImage;
  
  @NonNull
  public final ConstraintLayout containerLayout;
  
  @NonNull
  public final ImageView emptyImage;
  
  /**
   * Filled from R.id.empty_text.
   */
  @NonNull
  public final TextView emptyText;
  
  /**
   * The four recycler fields are offset by one from their ids: recyclerFirst is R.id.recycler, and
   * recyclerSecond through recyclerFourth are R.id.recycler1 through R.id.recycler3.
   */
  @NonNull
  public final RecyclerView recyclerFirst;
  
  @NonNull
  public final RecyclerView recyclerSecond;
  
  @NonNull
  public final RecyclerView recyclerThird;
  
  @NonNull
  public final RecyclerView recyclerFourth;
  
  @NonNull
  public final TextView tipText;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final TextView todayText;
  
  /**
   * Typed as plain View from R.id.view1, so any view class under that id passes the lookup;
   * likewise viewSecond and viewThird from view2 and view3.
   */
  @NonNull
  public final View viewFirst;
  
  @NonNull
  public final View viewSecond;
  
  @NonNull
  public final View viewThird;
  
  @NonNull
  public final TextView yesterdayText;
  
  @NonNull
  private final ConstraintLayout rootView;
  
   /**
    * Returns the ConstraintLayout that bind received.
    */
   @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * Looks up all seventeen ids in order of id name, from afterday to yesterday. Any null result
   * ends the labelled block with id still holding that resource. For example, if R.id.recycler2 is
   * absent, the earlier ten lookups succeed and the message names recycler2 even if later ids are
   * absent too. A found view of another class throws ClassCastException at its assignment.
   */
  public static  @NonNull EducationActivityStepMusicSheetsBinding  bind(@NonNull View rootView)  {
    int id;
    // A missing view leaves this block; id then names the missing resource.
    missingId: {
    id = R.id.afterday;
    TextView afterdayText = rootView.findViewById(id);
    if (afterdayText == null) {
      break missingId;
    }
    id = R.id.back;
    ImageView backImage = rootView.findViewById(id);
    if (backImage == null) {
      break missingId;
    }
    id = R.id.container;
    ImageView containerImage = rootView.findViewById(id);
    if (containerImage == null) {
      break missingId;
    }
    id = R.id.container2;
    ConstraintLayout containerLayout = rootView.findViewById(id);
    if (containerLayout == null) {
      break missingId;
    }
    id = R.id.empty;
    ImageView emptyImage = rootView.findViewById(id);
    if (emptyImage == null) {
      break missingId;
    }
    id = R.id.empty_text;
    TextView emptyText = rootView.findViewById(id);
    if (emptyText == null) {
      break missingId;
    }
    id = R.id.recycler;
    RecyclerView recyclerFirst = rootView.findViewById(id);
    if (recyclerFirst == null) {
      break missingId;
    }
    id = R.id.recycler1;
    RecyclerView recyclerSecond = rootView.findViewById(id);
    if (recyclerSecond == null) {
      break missingId;
    }
    id = R.id.recycler2;
    RecyclerView recyclerThird = rootView.findViewById(id);
    if (recyclerThird == null) {
      break missingId;
    }
    id = R.id.recycler3;
    RecyclerView recyclerFourth = rootView.findViewById(id);
    if (recyclerFourth == null) {
      break missingId;
    }
    id = R.id.tip;
    TextView tipText = rootView.findViewById(id);
    if (tipText == null) {
      break missingId;
    }
    id = R.id.title;
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      break missingId;
    }
    id = R.id.today;
    TextView todayText = rootView.findViewById(id);
    if (todayText == null) {
      break missingId;
    }
    id = R.id.view1;
    View viewFirst = rootView.findViewById(id);
    if (viewFirst == null) {
      break missingId;
    }
    id = R.id.view2;
    View viewSecond = rootView.findViewById(id);
    if (viewSecond == null) {
      break missingId;
    }
    id = R.id.view3;
    View viewThird = rootView.findViewById(id);
    if (viewThird == null) {
      break missingId;
    }
    id = R.id.yesterday;
    TextView yesterdayText = rootView.findViewById(id);
    if (yesterdayText == null) {
      break missingId;
    }
    // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
    // every child was already found.
    return new EducationActivityStepMusicSheetsBinding((ConstraintLayout) rootView, afterdayText,
        backImage, containerImage, containerLayout, emptyImage, emptyText, recyclerFirst,
        recyclerSecond, recyclerThird, recyclerFourth, tipText, titleText, todayText, viewFirst,
        viewSecond, viewThird, yesterdayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringCipher.encrypt concatenated with the full resource name,
    // of the form package:id/entry.
    throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
  }
  
  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout parameters
   * from a parent.
   */
  public static  @NonNull EducationActivityStepMusicSheetsBinding  inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static  @NonNull EducationActivityStepMusicSheetsBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,   boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent. bind needs that
    // root to cast it and search its children.
    View root = inflater.inflate(R.layout.education_activity_step_music_sheets, parent, false);
    // On this branch parent must be non-null; the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
