/*
 * Binds a records item layout: a ConstraintLayout root with a RoundTextView, three ImageViews and
 * a TextView. The inflate overloads and bind follow one path: the view is created, optionally
 * attached, and then resolved child by child. bind fails fast on the first id that is not present
 * in the hierarchy. A returned binding therefore guarantees that all five fields are non-null.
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
 * ViewBinding of view:R.layout.education_item_happy_play_records
 */
public final class EducationItemHappyPlayRecordsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    
    /**
     * ViewId:{@link R.id#container}
     */
    @NonNull
    public final RoundTextView container;
    
    /**
     * ViewId:{@link R.id#happy_play_img3}
     */
    @NonNull
    public final ImageView happyPlayImg3;
    
    /**
     * ViewId:{@link R.id#img1}
     */
    @NonNull
    public final ImageView img1;
    
    /**
     * ViewId:{@link R.id#img2}
     */
    @NonNull
    public final ImageView img2;
    
    /**
     * ViewId:{@link R.id#time}
     */
    @NonNull
    public final TextView time;
    
    private EducationItemHappyPlayRecordsBinding(@NonNull ConstraintLayout root,@NonNull RoundTextView container,@NonNull ImageView happyPlayImg3,@NonNull ImageView img1,@NonNull ImageView img2,@NonNull TextView time) {
        this.root = root;
        this.container = container;
        this.happyPlayImg3 = happyPlayImg3;
        this.img1 = img1;
        this.img2 = img2;
        this.time = time;
        
    }
    
    @NonNull
    public static EducationItemHappyPlayRecordsBinding bind(@NonNull View view) {
        // Records which id is being looked up; the lookups run container, happy_play_img3, img1,
        // img2, time, so a layout lacking img1 exits with id set to R.id.img1.
        int id;
        missingId: {
            id = R.id.container;
            RoundTextView container = view.findViewById(id);
            if (container != null) {
                id = R.id.happy_play_img3;
                ImageView happyPlayImg3 = view.findViewById(id);
                if (happyPlayImg3 != null) {
                    id = R.id.img1;
                    ImageView img1 = view.findViewById(id);
                    if (img1 != null) {
                        id = R.id.img2;
                        ImageView img2 = view.findViewById(id);
                        if (img2 != null) {
                            id = R.id.time;
                            TextView time = view.findViewById(id);
                            if (time != null) {
                                // findViewById searches the whole subtree of view, including view
                                // itself, so the children need not be direct children of the root.
                                return new EducationItemHappyPlayRecordsBinding((ConstraintLayout) view, container,happyPlayImg3,img1,img2,time);
                            }
                        }
                    }
                }
            }
            
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        // The miss surfaces as a NullPointerException carrying the resource name, so callers
        // catching by type must catch that rather than a resource exception.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
    
    @NonNull
    public static EducationItemHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent, so the caller is responsible for adding getRoot
        // to a container.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static EducationItemHappyPlayRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.education_item_happy_play_records, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object that was cast and stored in bind.
        return root;
    }
}
