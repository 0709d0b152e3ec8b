package com.dalbenex.storemobile.homepage;

import com.dalbenex.storemobile.mine.ChooseLocationActivity;

/**
 * 进件选择位置（extras cityName、detailLocation），同ChooseLocationActivity
 */
public class ChooseAddressLocationActivity extends ChooseLocationActivity {
}
