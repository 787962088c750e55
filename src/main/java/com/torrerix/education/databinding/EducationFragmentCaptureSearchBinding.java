/*
 * Binds the capture-search screen layout to a camera PreviewView, a focus image, a nested function
 * area and three alpha-feedback text buttons (close, photograph, search). Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up the six children in a fixed order
 * and either builds the binding or throws a NullPointerException that names the first missing id.
 * The object only holds references to the views: nothing here starts a camera or wires click
 * handling.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import unnamed.StringCipher;

public final class EducationFragmentCaptureSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * This only holds the PreviewView; nothing in this class attaches a camera stream to it.
     */
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final QMUIAlphaTextView closeButton;
    @NonNull
    public final ImageView focusImage;
    /**
     * This is a second ConstraintLayout nested inside the root, separate from the one getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout functionRootLayout;
    @NonNull
    public final QMUIAlphaTextView photoGraphButton;
    @NonNull
    public final QMUIAlphaTextView searchButton;
    /**
     * The parameter order matches the field order and the lookup order in bind; reordering one
     * without the others would put views into the wrong fields.
     */
    private EducationFragmentCaptureSearchBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull PreviewView camera,
                                                @NonNull QMUIAlphaTextView close,
                                                @NonNull ImageView focus,
                                                @NonNull ConstraintLayout functionRoot,
                                                @NonNull QMUIAlphaTextView photoGraph,
                                                @NonNull QMUIAlphaTextView search){
        this.rootLayout = rootView;
        this.cameraPreview = camera;
        this.closeButton = close;
        this.focusImage = focus;
        this.functionRootLayout = functionRoot;
        this.photoGraphButton = photoGraph;
        this.searchButton = search;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EducationFragmentCaptureSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EducationFragmentCaptureSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters while false keeps the inflater from attaching.
        // Attaching is done explicitly so that bind always gets the layout root.
        View root = inflater.inflate(R.layout.education_fragment_capture_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EducationFragmentCaptureSearchBinding bind(@NonNull View rootView) {
        // Holds whichever id is being looked up, so a break reports exactly that view.
        int id;
        missingId:{
            id = R.id.camera;
            PreviewView camera = rootView.findViewById(id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.close;
            QMUIAlphaTextView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.focus;
            ImageView focus = rootView.findViewById(id);
            if (focus == null) {
                break missingId;
            }

            id = R.id.functionRoot;
            // functionRoot is looked up by its own id rather than taken from the root, so it is a
            // distinct child even though it has the same type as the root.
            ConstraintLayout functionRoot = rootView.findViewById(id);
            if (functionRoot == null) {
                break missingId;
            }

            id = R.id.photoGraph;
            QMUIAlphaTextView photoGraph = rootView.findViewById(id);
            if (photoGraph == null) {
                break missingId;
            }

            id = R.id.search;
            QMUIAlphaTextView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
            // ClassCastException.
            return new EducationFragmentCaptureSearchBinding((ConstraintLayout) rootView, camera, close, focus, functionRoot, photoGraph, search);
        }
        // The resource name, for example the one for search when that button is absent, becomes
        // the tail of the exception message.
        String missinId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCipher.decode("").concat(missinId));
    }

}
