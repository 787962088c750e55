package com.torrerix.component.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;
import unnamed.StringCipher;

public final class ConsNullMiddleBinding implements ViewBinding {
    @NonNull
    public final ImageView resultImage;
    @NonNull
    private final ConstraintLayout root;

    private ConsNullMiddleBinding(@NonNull ConstraintLayout root, @NonNull ImageView resultImage) {
        this.root = root;
        this.resultImage = resultImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ConsNullMiddleBinding bind(@NonNull View view) {
        int id = R.id.result_image;
        ImageView resultImage = view.findViewById(id);
        if (resultImage != null) {
            return new ConsNullMiddleBinding((ConstraintLayout) view, resultImage);
        }
        throw new NullPointerException(StringCipher.encrypt("").concat(view.getResources().getResourceName(id)));
    }
}
