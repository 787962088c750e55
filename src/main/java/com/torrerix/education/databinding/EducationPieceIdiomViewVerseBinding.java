/*
 * Binds one verse layout of an image and a text, and is also used by
 * EducationPieceIdiomViewBinding to wrap each of its four included verse views. Its bind needs a
 * ConstraintLayout root holding both children.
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

import com.torrerix.education.R;

import unnamed.StringCipher;

public final class EducationPieceIdiomViewVerseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView pieceVerImg;

    @NonNull
    public final TextView pieceVerText;

    private EducationPieceIdiomViewVerseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView pieceVerImg, @NonNull TextView pieceVerText) {
        this.rootView = rootView;
        this.pieceVerImg = pieceVerImg;
        this.pieceVerText = pieceVerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationPieceIdiomViewVerseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationPieceIdiomViewVerseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating here gives a standalone verse layout, separate from the four inside the idiom
        // piece layout.
        View root = inflater.inflate(R.layout.education_piece_idiom_view_verse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * When called from the idiom piece binding, rootView is the include's root, so the search is
     * limited to that include.
     */
    @NonNull
    public static EducationPieceIdiomViewVerseBinding bind(@NonNull View rootView) {
        // Checks piece_ver_img before piece_ver_text, so a view lacking both reports
        // piece_ver_img.
        int id;
        missingId: {
            id = R.id.piece_ver_img;
            ImageView pieceVerImg = (ImageView) rootView.findViewById(id);
            if (pieceVerImg == null) {
                break missingId;
            }

            id = R.id.piece_ver_text;
            TextView pieceVerText = (TextView) rootView.findViewById(id);
            if (pieceVerText == null) {
                break missingId;
            }

            // Because of this cast, an include whose root is not a ConstraintLayout fails with
            // ClassCastException, not with the missing-id exception.
            return new EducationPieceIdiomViewVerseBinding((ConstraintLayout) rootView, pieceVerImg,
                    pieceVerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // This exception propagates unchanged through the idiom piece binding's bind, which does
        // not catch it.
        throw new NullPointerException(StringCipher.encrypt("").concat(missingId));
    }
}
