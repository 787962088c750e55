/*
 * Wraps the count top genius layout and exposes fifteen children as non-null fields. These are two
 * unnamed text views, question and answer LinearLayouts, three number buttons, an answer input, a
 * submit button, several images, a timer, a tip and a title. bind finds them by id under the given
 * root in a fixed order, nesting one check per child, and constructs the instance only when every
 * lookup succeeds. The first id not found ends bind with a NullPointerException whose message ends
 * with that id's resource name. Both inflate overloads pass the inflated layout root to bind.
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

import com.torrerix.component.view.RoundEditText;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationActivityCountTopGeniusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bound from the first id bind checks, R.id.fuckfuck.
     */
    @NonNull
    public final TextView firstText;

    /**
     * Bound from R.id.textView57, the second id checked.
     */
    @NonNull
    public final TextView secondText;

    /**
     * Bound from R.id.top_genius_ans, a LinearLayout, so the layout must declare that id on a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout answerLayout;

    /**
     * Bound from R.id.top_genius_btm as a RoundTextView from the component package.
     */
    @NonNull
    public final RoundTextView submitButton;

    /**
     * Bound from R.id.top_genius_container.
     */
    @NonNull
    public final ImageView containerImage;

    /**
     * Bound from R.id.top_genius_doc.
     */
    @NonNull
    public final ImageView docImage;

    /**
     * Bound from R.id.top_genius_edit. Its type is RoundEditText from the component package, not
     * the plain EditText.
     */
    @NonNull
    public final RoundEditText answerInput;

    /**
     * Bound from R.id.top_genius_exe.
     */
    @NonNull
    public final ImageView runIcon;

    /**
     * Bound from R.id.top_genius_number1. It is the first of three RoundTextViews checked one
     * after another.
     */
    @NonNull
    public final RoundTextView number1Button;

    /**
     * Bound from R.id.top_genius_number2.
     */
    @NonNull
    public final RoundTextView number2Button;

    /**
     * Bound from R.id.top_genius_number3.
     */
    @NonNull
    public final RoundTextView number3Button;

    /**
     * Bound from R.id.top_genius_question, the second LinearLayout of this binding.
     */
    @NonNull
    public final LinearLayout questionLayout;

    /**
     * Bound from R.id.top_genius_timer.
     */
    @NonNull
    public final TextView timerText;

    /**
     * Bound from R.id.top_genius_tip.
     */
    @NonNull
    public final TextView tipText;

    /**
     * Bound from R.id.top_genius_title, the last id bind checks.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Parameters are named after the ids they come from and are stored in the same order as the
     * fields. Five TextViews, four RoundTextViews and three ImageViews share types, so an argument
     * placed in the wrong position in bind would compile and bind the wrong view.
     */
    private EducationActivityCountTopGeniusBinding(ConstraintLayout root, TextView fuckfuck, TextView textView57, LinearLayout topGeniusAns, RoundTextView topGeniusBtm, ImageView topGeniusContainer, ImageView topGeniusDoc, RoundEditText topGeniusEdit, ImageView topGeniusExe, RoundTextView topGeniusNumber1, RoundTextView topGeniusNumber2, RoundTextView topGeniusNumber3, LinearLayout topGeniusQuestion, TextView topGeniusTimer, TextView topGeniusTip, TextView topGeniusTitle) {
        this.rootLayout = root;
        this.firstText = fuckfuck;
        this.secondText = textView57;
        this.answerLayout = topGeniusAns;
        this.submitButton = topGeniusBtm;
        this.containerImage = topGeniusContainer;
        this.docImage = topGeniusDoc;
        this.answerInput = topGeniusEdit;
        this.runIcon = topGeniusExe;
        this.number1Button = topGeniusNumber1;
        this.number2Button = topGeniusNumber2;
        this.number3Button = topGeniusNumber3;
        this.questionLayout = topGeniusQuestion;
        this.timerText = topGeniusTimer;
        this.tipText = topGeniusTip;
        this.titleText = topGeniusTitle;
    }

    @NonNull
    public static EducationActivityCountTopGeniusBinding bind(@NonNull View root) {
        // There are fifteen lookups, in the order the ids are listed in the constructor. For
        // example, if top_genius_number2 is absent, the first nine lookups succeed and the tenth
        // fails, so the exception names top_genius_number2. The later ids are never looked up.
        final int topGeniusFirstId = R.id.fuckfuck;
        TextView topGeniusFirst = root.findViewById(topGeniusFirstId);
        if (topGeniusFirst != null) {
            final int topGeniusSecondId = R.id.textView57;
            TextView topGeniusSecond = root.findViewById(topGeniusSecondId);
            if (topGeniusSecond != null) {
                final int topGeniusAnsId = R.id.top_genius_ans;
                LinearLayout topGeniusAns = root.findViewById(topGeniusAnsId);
                if (topGeniusAns != null) {
                    final int topGeniusBtmId = R.id.top_genius_btm;
                    // The found view is cast to RoundTextView on assignment. A different view
                    // class under this id throws ClassCastException here instead of reaching the
                    // null check.
                    RoundTextView topGeniusBtm = root.findViewById(topGeniusBtmId);
                    if (topGeniusBtm != null) {
                        final int topGeniusContainerId = R.id.top_genius_container;
                        ImageView topGeniusContainer = root.findViewById(topGeniusContainerId);
                        if (topGeniusContainer != null) {
                            final int topGeniusDocId = R.id.top_genius_doc;
                            ImageView topGeniusDoc = root.findViewById(topGeniusDocId);
                            if (topGeniusDoc != null) {
                                final int topGeniusEditId = R.id.top_genius_edit;
                                // The same cast rule applies: the layout must use RoundEditText,
                                // or a subclass, for top_genius_edit.
                                RoundEditText topGeniusEdit = root.findViewById(topGeniusEditId);
                                if (topGeniusEdit != null) {
                                    final int topGeniusExeId = R.id.top_genius_exe;
                                    ImageView topGeniusExe = root.findViewById(topGeniusExeId);
                                    if (topGeniusExe != null) {
                                        final int topGeniusNumber1Id = R.id.top_genius_number1;
                                        RoundTextView topGeniusNumber1 = root.findViewById(topGeniusNumber1Id);
                                        if (topGeniusNumber1 != null) {
                                            final int topGeniusNumber2Id = R.id.top_genius_number2;
                                            RoundTextView topGeniusNumber2 = root.findViewById(topGeniusNumber2Id);
                                            if (topGeniusNumber2 != null) {
                                                final int topGeniusNumber3Id = R.id.top_genius_number3;
                                                RoundTextView topGeniusNumber3 = root.findViewById(topGeniusNumber3Id);
                                                if (topGeniusNumber3 != null) {
                                                    final int topGeniusQuestionId = R.id.top_genius_question;
                                                    LinearLayout topGeniusQuestion = root.findViewById(topGeniusQuestionId);
                                                    if (topGeniusQuestion != null) {
                                                        final int topGeniusTimerId = R.id.top_genius_timer;
                                                        TextView topGeniusTimer = root.findViewById(topGeniusTimerId);
                                                        if (topGeniusTimer != null) {
                                                            final int topGeniusTipId = R.id.top_genius_tip;
                                                            TextView topGeniusTip = root.findViewById(topGeniusTipId);
                                                            if (topGeniusTip != null) {
                                                                final int tvTitleId = R.id.top_genius_title;
                                                                TextView tvTitle = root.findViewById(tvTitleId);
                                                                if (tvTitle != null) {
                                                                    // Reached only after all fifteen checks pass. Unlike
                                                                    // the other bindings, no back control is collected,
                                                                    // and the root must still be a ConstraintLayout for
                                                                    // the cast to succeed.
                                                                    return new EducationActivityCountTopGeniusBinding((ConstraintLayout) root, topGeniusFirst, topGeniusSecond, topGeniusAns, topGeniusBtm, topGeniusContainer, topGeniusDoc, topGeniusEdit, topGeniusExe, topGeniusNumber1, topGeniusNumber2, topGeniusNumber3, topGeniusQuestion, topGeniusTimer, topGeniusTip, tvTitle);
                                                                }
                                                                // Each failure appends getResourceName of the
                                                                // failing id to the same prefix, so the id's name is
                                                                // what distinguishes the fifteen failure cases.
                                                                throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(tvTitleId)));
                                                            } else {
                                                                throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusTipId)));
                                                            }
                                                        } else {
                                                            throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusTimerId)));
                                                        }
                                                    } else {
                                                        throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusQuestionId)));
                                                    }
                                                } else {
                                                    throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusNumber3Id)));
                                                }
                                            } else {
                                                throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusNumber2Id)));
                                            }
                                        } else {
                                            throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusNumber1Id)));
                                        }
                                    } else {
                                        throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusExeId)));
                                    }
                                } else {
                                    throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusEditId)));
                                }
                            } else {
                                throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusDocId)));
                            }
                        } else {
                            throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusContainerId)));
                        }
                    } else {
                        throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusBtmId)));
                    }
                } else {
                    throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusAnsId)));
                }
            } else {
                throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusSecondId)));
            }
        } else {
            // This outermost else handles the first id. Its failure is reported before any other
            // child has been looked up.
            throw new NullPointerException(StringCipher.encrypt("").concat(root.getResources().getResourceName(topGeniusFirstId)));
        }
    }

    // 1. 只传 inflater 的 inflate（默认不附加到父布局）
    @NonNull
    public static EducationActivityCountTopGeniusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // 2. 带父布局参数的 inflate（需显式指定是否附加）
    @NonNull
    public static EducationActivityCountTopGeniusBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is passed so the inflater builds LayoutParams of the parent's type. attachToRoot
        // stays false so the returned view is the layout root that bind casts and wraps.
        View view = inflater.inflate(R.layout.education_activity_count_top_genius, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent has to be non-null, because addView is called on
            // it without a check.
            parent.addView(view);
        }
        return bind(view);
    }
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received and cast, so it is the root that inflate
        // optionally added to the parent.
        return rootLayout;
    }
}
