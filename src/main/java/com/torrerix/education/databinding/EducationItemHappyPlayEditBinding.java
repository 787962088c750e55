/*
 * Binds an editable play item layout whose ConstraintLayout root holds twelve child views: five
 * TextViews, five RoundTextViews and two ImageViews. The inflate overloads produce the root and
 * pass it to bind. bind walks the twelve ids in a fixed order, with each lookup nested under the
 * success of the previous one. Only a full match yields an instance; the first missing id ends the
 * walk and is reported through an exception. Each field, once set in the private constructor,
 * keeps pointing at the same child view for the life of the binding.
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

import unnamed.StringCipher;

/**
 * ViewBinding of view:R.layout.education_item_happy_play_edit
 */
public final class EducationItemHappyPlayEditBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot; the public fields reference children inside it.
     */
    @NonNull
    private final ConstraintLayout root;
    
    /**
     * ViewId:{@link R.id#big}
     */
    @NonNull
    public final TextView big;
    
    /**
     * ViewId:{@link R.id#big_min}
     */
    @NonNull
    public final RoundTextView bigMin;
    
    /**
     * ViewId:{@link R.id#big_plus}
     */
    @NonNull
    public final RoundTextView bigPlus;
    
    /**
     * ViewId:{@link R.id#change}
     */
    @NonNull
    public final ImageView change;
    
    /**
     * ViewId:{@link R.id#color}
     */
    @NonNull
    public final RoundTextView color;
    
    /**
     * ViewId:{@link R.id#delete}
     */
    @NonNull
    public final ImageView delete;
    
    /**
     * ViewId:{@link R.id#name}
     */
    @NonNull
    public final TextView name;
    
    /**
     * ViewId:{@link R.id#score}
     */
    @NonNull
    public final TextView score;
    
    /**
     * ViewId:{@link R.id#score_min}
     */
    @NonNull
    public final RoundTextView scoreMin;
    
    /**
     * ViewId:{@link R.id#score_plus}
     */
    @NonNull
    public final RoundTextView scorePlus;
    
    /**
     * ViewId:{@link R.id#text1}
     */
    @NonNull
    public final TextView text1;
    
    /**
     * ViewId:{@link R.id#text2}
     */
    @NonNull
    public final TextView text2;
    
    /**
     * Parameters follow the same order as the lookups in bind, and each is assigned to the field
     * of the same name.
     */
    private EducationItemHappyPlayEditBinding(@NonNull ConstraintLayout root,@NonNull TextView big,@NonNull RoundTextView bigMin,@NonNull RoundTextView bigPlus,@NonNull ImageView change,@NonNull RoundTextView color,@NonNull ImageView delete,@NonNull TextView name,@NonNull TextView score,@NonNull RoundTextView scoreMin,@NonNull RoundTextView scorePlus,@NonNull TextView text1,@NonNull TextView text2) {
        this.root = root;
        this.big = big;
        this.bigMin = bigMin;
        this.bigPlus = bigPlus;
        this.change = change;
        this.color = color;
        this.delete = delete;
        this.name = name;
        this.score = score;
        this.scoreMin = scoreMin;
        this.scorePlus = scorePlus;
        this.text1 = text1;
        this.text2 = text2;
        
    }
    
    @NonNull
    public static EducationItemHappyPlayEditBinding bind(@NonNull View view) {
        // Set before each findViewById so the error path knows which of the twelve ids failed; a
        // failed value is never overwritten, because the block is left immediately.
        int id;
        missingId: {
            id = R.id.big;
            TextView big = view.findViewById(id);
            if (big != null) {
                id = R.id.big_min;
                RoundTextView bigMin = view.findViewById(id);
                if (bigMin != null) {
                    id = R.id.big_plus;
                    RoundTextView bigPlus = view.findViewById(id);
                    if (bigPlus != null) {
                        id = R.id.change;
                        ImageView change = view.findViewById(id);
                        if (change != null) {
                            id = R.id.color;
                            RoundTextView color = view.findViewById(id);
                            if (color != null) {
                                id = R.id.delete;
                                ImageView delete = view.findViewById(id);
                                if (delete != null) {
                                    id = R.id.name;
                                    TextView name = view.findViewById(id);
                                    if (name != null) {
                                        id = R.id.score;
                                        TextView score = view.findViewById(id);
                                        if (score != null) {
                                            id = R.id.score_min;
                                            RoundTextView scoreMin = view.findViewById(id);
                                            if (scoreMin != null) {
                                                id = R.id.score_plus;
                                                RoundTextView scorePlus = view.findViewById(id);
                                                if (scorePlus != null) {
                                                    id = R.id.text1;
                                                    TextView text1 = view.findViewById(id);
                                                    if (text1 != null) {
                                                        id = R.id.text2;
                                                        TextView text2 = view.findViewById(id);
                                                        if (text2 != null) {
                                                            // Reached only after all twelve lookups return
                                                            // non-null; for example, a layout missing text2
                                                            // alone passes eleven checks and falls through to
                                                            // the break.
                                                            return new EducationItemHappyPlayEditBinding((ConstraintLayout) view, big,bigMin,bigPlus,change,color,delete,name,score,scoreMin,scorePlus,text1,text2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            // Any failed check falls out of its if and lands here, skipping the constructor.
            break missingId;
        }
        // Runs only on failure, with id holding the failing lookup; for example, it is
        // R.id.score_min if the first eight children exist but score_min does not.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
    
    @NonNull
    public static EducationItemHappyPlayEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static EducationItemHappyPlayEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout params here; the third argument is always
        // false, so the returned view is the inflated root.
        View view = inflater.inflate(R.layout.education_item_happy_play_edit, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; the single-argument
            // overload passes false, so it never reaches this call with a null parent.
            parent.addView(view);
        }
        // bind runs after attachment, so a missing child throws with the view already added to the
        // parent.
        return bind(view);
    }
    
    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
