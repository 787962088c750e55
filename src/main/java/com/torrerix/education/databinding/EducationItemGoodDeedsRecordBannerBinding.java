/*
 * Holds the root ConstraintLayout of a banner item layout together with its single RoundImageView.
 * inflate creates the view detached, attaches it to a parent only when asked, and hands it to
 * bind. bind resolves the image by id and throws if it is absent, so a returned binding always
 * carries a non-null img.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.education.R;

import unnamed.StringCipher;

/**
 * ViewBinding of view:R.layout.education_item_good_deeds_record_banner
 */
public final class EducationItemGoodDeedsRecordBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    
    /**
     * ViewId:{@link R.id#img}
     */
    @NonNull
    public final RoundImageView img;
    
    private EducationItemGoodDeedsRecordBannerBinding(@NonNull ConstraintLayout root,@NonNull RoundImageView img) {
        this.root = root;
        this.img = img;
        
    }
    
    @NonNull
    public static EducationItemGoodDeedsRecordBannerBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.img;
            RoundImageView img = view.findViewById(id);
            // With one child there is no nesting; a null lookup leaves the block early, so id
            // still names R.id.img for the error message.
            if (img == null) {
                break missingId;
            }
            
            return new EducationItemGoodDeedsRecordBannerBinding((ConstraintLayout) view, img);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
    
    @NonNull
    public static EducationItemGoodDeedsRecordBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static EducationItemGoodDeedsRecordBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the layout resolve its layout params from that
        // parent, while leaving the attach decision to the next step.
        View view = inflater.inflate(R.layout.education_item_good_deeds_record_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
