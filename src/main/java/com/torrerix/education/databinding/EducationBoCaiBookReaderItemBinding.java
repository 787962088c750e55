/*
 * Binds the views of the education_bo_cai_book_reader_item layout, whose root is a
 * RoundConstraintLayout. inflate builds the tree and hands it to bind, which finds three child
 * views by id and stores them together with the root. The root is exposed twice, through getRoot()
 * and through the public background field, and both refer to the same object.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationBoCaiBookReaderItemBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final RoundConstraintLayout background;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    private EducationBoCaiBookReaderItemBinding(@NonNull RoundConstraintLayout rootView,
                                                @NonNull RoundConstraintLayout bg,
                                                @NonNull TextView itemWrongDate,
                                                @NonNull ImageView itemWrongIv,
                                                @NonNull TextView itemWrongTitle) {
        this.rootView = rootView;
        this.background = bg;
        // date, image and title hold the views with ids itemWrong_date, itemWrong_iv and
        // itemWrong_title.
        this.date = itemWrongDate;
        this.image = itemWrongIv;
        this.title = itemWrongTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationBoCaiBookReaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives a detached root whose parent-dependent layout parameters are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationBoCaiBookReaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The inflater never attaches the root itself. addView does it afterwards, and it needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.education_bo_cai_book_reader_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationBoCaiBookReaderItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block at the first view that is missing.
        int id;
        missingId: {
            // The root is cast before any lookup. A layout whose root is not a
            // RoundConstraintLayout therefore fails with ClassCastException even if every child
            // exists. No id lookup is done for background.
            RoundConstraintLayout background = (RoundConstraintLayout) rootView;
            id = R.id.itemWrong_date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.itemWrong_iv;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.itemWrong_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // rootView and background are passed as the same object.
            return new EducationBoCaiBookReaderItemBinding((RoundConstraintLayout) rootView,
                    background, date, image, title);
        }
        // id holds whichever of the three ids failed last, and its resource name becomes the end
        // of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
