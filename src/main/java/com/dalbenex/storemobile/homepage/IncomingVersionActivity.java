/*
 * Screen with two choices that each open IncomingUserTypeActivity and then close this screen. Each
 * choice passes on the agent id this screen was started with, plus a channel type of "1" or "2".
 * onCreate inflates and binds the views, reads the extra in initView and then wires the clicks,
 * and the click handlers read agent_id.
 */
package com.dalbenex.storemobile.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class IncomingVersionActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_store_1)
    RelativeLayout ll_store_1;
    @BindView(R.id.ll_store_2)
    RelativeLayout ll_store_2;
    private int agent_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_version);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }
    protected void initView(){
        // Falls back to 0 when the launching intent carries no agent_id extra.
        agent_id = getIntent().getIntExtra("agent_id",0);
    }

    protected void initEvent() {
        ll_store_1.setOnClickListener(view -> {
            Intent intent = new Intent(IncomingVersionActivity.this,IncomingUserTypeActivity.class);
            // channel_type is put as a String, not an int, so it is found only by a String read on
            // the receiving side.
            intent.putExtra("channel_type","1");
            intent.putExtra("agent_id",agent_id);
            startActivity(intent);
            // finish() drops this screen from the back stack, so pressing back on the next screen
            // skips it.
            finish();
        });
        ll_store_2.setOnClickListener(view -> {
            Intent intent = new Intent(IncomingVersionActivity.this,IncomingUserTypeActivity.class);
            intent.putExtra("channel_type","2");
            intent.putExtra("agent_id",agent_id);
            startActivity(intent);
            finish();
        });
    }
}
