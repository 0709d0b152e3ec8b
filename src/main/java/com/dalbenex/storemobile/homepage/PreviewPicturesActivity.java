/*
 * Shows one picture in a pinch-zoom view and closes when the picture is tapped. The intent's type
 * extra chooses the picture: "0" loads whatever string the img extra holds, "1" to "12" load fixed
 * drawables, and any other value loads a placeholder mipmap. onCreate reads the extras, then loads
 * the image, then attaches the tap listener.
 */
package com.dalbenex.storemobile.homepage;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.utils.PinchImageView;

public class PreviewPicturesActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; it is null before that call.
     */
    @BindView(R.id.iv_preview_pictures)
    PinchImageView iv_preview_pictures;
    private String type;
    private String img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_pictures);
        ButterKnife.bind(this);
        // initView must run first, because initData switches on the type it stores.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        img = intent.getStringExtra("img");
    }

    private void initData() {
        int headerImg;
        // type must not be null: a switch on a null String throws NullPointerException, so callers
        // have to supply the type extra.
        switch (type) {
            case "1":
                headerImg = R.drawable.iv_shop_front_photo;
                break;
            case "2":
                headerImg = R.drawable.iv_store_photos;
                break;
            case "3":
                headerImg = R.drawable.iv_photo_store_cashier;
                break;
            case "4":
                headerImg = R.drawable.iv_business_license;
                break;
            case "5":
                headerImg = R.drawable.iv_bank_card_number;
                break;
            case "6":
                headerImg = R.drawable.iv_reverse_side_bank_card;
                break;
            case "7":
                headerImg = R.drawable.iv_account_opening_permit;
                break;
            case "8":
                headerImg = R.drawable.iv_front_legal_person_id_card;
                break;
            case "9":
                headerImg = R.drawable.iv_reverse_side_corporate_id_card;
                break;
            case "10":
                headerImg = R.drawable.iv_hand_held_id_card;
                break;
            case "11":
                headerImg = R.drawable.iv_change_application_form;
                break;
            case "12":
                headerImg = R.drawable.ic_shouquanshu;
                break;
            // "0" also lands here, but that placeholder is never shown. For example, type "0" sets
            // headerImg to the placeholder, and the check below then loads img instead; type "3"
            // loads the cashier drawable.
            default:
                headerImg = R.mipmap.ic_no_priture;
                break;
        }
        if ("0".equals(type)) {
            Glide.with(this).load(img).into(iv_preview_pictures);
        }else{
            Glide.with(this).load(headerImg).into(iv_preview_pictures);
        }
    }

    private void initEvent() {
        // Tapping anywhere on the image closes the preview.
        iv_preview_pictures.setOnClickListener(view -> finish());
    }
}
