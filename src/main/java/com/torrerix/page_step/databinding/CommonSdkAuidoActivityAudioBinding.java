package com.torrerix.page_step.databinding;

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
import com.torrerix.page_step.R;
import com.torrerix.page_step.view.RedPacketFlyView;

import unnamed.StringCipher;

public final class CommonSdkAuidoActivityAudioBinding implements ViewBinding {
    @NonNull
    public final TextView addTips;
    @NonNull
    public final ImageView answerBg;
    @NonNull
    public final ImageView audioBg;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView crashOut;
    @NonNull
    public final ImageView crashOutBg;
    @NonNull
    public final RedPacketFlyView flyView;
    @NonNull
    public final RoundTextView item1;
    @NonNull
    public final RoundTextView item2;
    @NonNull
    public final RoundTextView item3;
    @NonNull
    public final RoundTextView item4;
    @NonNull
    public final TextView itemA;
    @NonNull
    public final TextView itemB;
    @NonNull
    public final ImageView itemBg1;
    @NonNull
    public final ImageView itemBg2;
    @NonNull
    public final ImageView itemBg3;
    @NonNull
    public final ImageView itemBg4;
    @NonNull
    public final TextView itemC;
    @NonNull
    public final TextView itemD;
    @NonNull
    public final TextView money;
    @NonNull
    public final ImageView nextIv;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView redPackIv;
    @NonNull
    public final ImageView rhymeBg;
    @NonNull
    public final ImageView tipsIv;

    private CommonSdkAuidoActivityAudioBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView2, @NonNull ImageView imageView4, @NonNull RedPacketFlyView redPacketFlyView, @NonNull RoundTextView roundTextView, @NonNull RoundTextView roundTextView2, @NonNull RoundTextView roundTextView3, @NonNull RoundTextView roundTextView4, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull ImageView imageView9, @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12) {
        this.rootView = constraintLayout;
        this.addTips = textView;
        this.answerBg = imageView;
        this.audioBg = imageView2;
        this.back = imageView3;
        this.crashOut = textView2;
        this.crashOutBg = imageView4;
        this.flyView = redPacketFlyView;
        this.item1 = roundTextView;
        this.item2 = roundTextView2;
        this.item3 = roundTextView3;
        this.item4 = roundTextView4;
        this.itemA = textView3;
        this.itemB = textView4;
        this.itemBg1 = imageView5;
        this.itemBg2 = imageView6;
        this.itemBg3 = imageView7;
        this.itemBg4 = imageView8;
        this.itemC = textView5;
        this.itemD = textView6;
        this.money = textView7;
        this.nextIv = imageView9;
        this.redPackIv = imageView10;
        this.rhymeBg = imageView11;
        this.tipsIv = imageView12;
    }

    @NonNull
    public static CommonSdkAuidoActivityAudioBinding bind(@NonNull View view) {
        int i = R.id.add_tips;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = R.id.answer_bg;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.audio_bg;
                ImageView imageView2 = (ImageView) view.findViewById(i);
                if (imageView2 != null) {
                    i = R.id.back;
                    ImageView imageView3 = (ImageView) view.findViewById(i);
                    if (imageView3 != null) {
                        i = R.id.crash_out;
                        TextView textView2 = (TextView) view.findViewById(i);
                        if (textView2 != null) {
                            i = R.id.crash_out_bg;
                            ImageView imageView4 = (ImageView) view.findViewById(i);
                            if (imageView4 != null) {
                                i = R.id.flyView;
                                RedPacketFlyView redPacketFlyView = (RedPacketFlyView) view.findViewById(i);
                                if (redPacketFlyView != null) {
                                    i = R.id.item_1;
                                    RoundTextView roundTextView = (RoundTextView) view.findViewById(i);
                                    if (roundTextView != null) {
                                        i = R.id.item_2;
                                        RoundTextView roundTextView2 = (RoundTextView) view.findViewById(i);
                                        if (roundTextView2 != null) {
                                            i = R.id.item_3;
                                            RoundTextView roundTextView3 = (RoundTextView) view.findViewById(i);
                                            if (roundTextView3 != null) {
                                                i = R.id.item_4;
                                                RoundTextView roundTextView4 = (RoundTextView) view.findViewById(i);
                                                if (roundTextView4 != null) {
                                                    i = R.id.item_A;
                                                    TextView textView3 = (TextView) view.findViewById(i);
                                                    if (textView3 != null) {
                                                        i = R.id.item_B;
                                                        TextView textView4 = (TextView) view.findViewById(i);
                                                        if (textView4 != null) {
                                                            i = R.id.item_bg1;
                                                            ImageView imageView5 = (ImageView) view.findViewById(i);
                                                            if (imageView5 != null) {
                                                                i = R.id.item_bg2;
                                                                ImageView imageView6 = (ImageView) view.findViewById(i);
                                                                if (imageView6 != null) {
                                                                    i = R.id.item_bg3;
                                                                    ImageView imageView7 = (ImageView) view.findViewById(i);
                                                                    if (imageView7 != null) {
                                                                        i = R.id.item_bg4;
                                                                        ImageView imageView8 = (ImageView) view.findViewById(i);
                                                                        if (imageView8 != null) {
                                                                            i = R.id.item_C;
                                                                            TextView textView5 = (TextView) view.findViewById(i);
                                                                            if (textView5 != null) {
                                                                                i = R.id.item_D;
                                                                                TextView textView6 = (TextView) view.findViewById(i);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.money;
                                                                                    TextView textView7 = (TextView) view.findViewById(i);
                                                                                    if (textView7 != null) {
                                                                                        i = R.id.next_iv;
                                                                                        ImageView imageView9 = (ImageView) view.findViewById(i);
                                                                                        if (imageView9 != null) {
                                                                                            i = R.id.red_pack_iv;
                                                                                            ImageView imageView10 = (ImageView) view.findViewById(i);
                                                                                            if (imageView10 != null) {
                                                                                                i = R.id.rhyme_bg;
                                                                                                ImageView imageView11 = (ImageView) view.findViewById(i);
                                                                                                if (imageView11 != null) {
                                                                                                    i = R.id.tips_iv;
                                                                                                    ImageView imageView12 = (ImageView) view.findViewById(i);
                                                                                                    if (imageView12 != null) {
                                                                                                        return new CommonSdkAuidoActivityAudioBinding((ConstraintLayout) view, textView, imageView, imageView2, imageView3, textView2, imageView4, redPacketFlyView, roundTextView, roundTextView2, roundTextView3, roundTextView4, textView3, textView4, imageView5, imageView6, imageView7, imageView8, textView5, textView6, textView7, imageView9, imageView10, imageView11, imageView12);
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
        throw new NullPointerException(StringCipher.encrypt("").concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CommonSdkAuidoActivityAudioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommonSdkAuidoActivityAudioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.common_sdk_auido_activity_audio, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
