/*
 * Lets the user pick one of three store types and opens StoreDataActivity with that choice. It
 * forwards agent_id and channel_type from the launching intent. When channel_type is "2", only the
 * first option stays visible. Each choice finishes this screen after starting the next one.
 */
package com.dalbenex.storemobile.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class IncomingUserTypeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_store_1)
    RelativeLayout ll_store_1;
    @BindView(R.id.ll_store_2)
    RelativeLayout ll_store_2;
    @BindView(R.id.ll_store_3)
    RelativeLayout ll_store_3;

    /**
     * Read from the launching intent. agent_id is 0 when its extra is absent, and channel_type is
     * then null.
     */
    private int agent_id;
    private String channel_type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_user_type);
        ButterKnife.bind(IncomingUserTypeActivity.this);
        initView();
        initEvent();
    }

    protected void initView() {

        Intent intent = getIntent();
        agent_id = intent.getIntExtra("agent_id",0);
        channel_type = intent.getStringExtra("channel_type");
        // Calling equals on the constant means a missing channel_type (null) keeps all three
        // options visible.
        if ("2".equals(channel_type)){
            ll_store_2.setVisibility(View.GONE);
            ll_store_3.setVisibility(View.GONE);
        }

    }

    protected void initEvent() {

        // Each option passes type "1", "2" or "3" as a String, not an int, so StoreDataActivity
        // has to read it as a string extra.
        ll_store_1.setOnClickListener(view -> {
            Intent intent1 = new Intent(IncomingUserTypeActivity.this, StoreDataActivity.class);
            intent1.putExtra("channel_type", channel_type);
            intent1.putExtra("agent_id", agent_id);
            intent1.putExtra("type", "1");
            startActivity(intent1);
            // finish() after startActivity removes this chooser from the back stack, so pressing
            // back from StoreDataActivity skips it.
            finish();
        });

        ll_store_2.setOnClickListener(view -> {
            Intent intent2 = new Intent(IncomingUserTypeActivity.this, StoreDataActivity.class);
            intent2.putExtra("channel_type", channel_type);
            intent2.putExtra("agent_id", agent_id);
            intent2.putExtra("type", "2");
            startActivity(intent2);
            finish();
        });

        ll_store_3.setOnClickListener(view -> {
            Intent intent3 = new Intent(IncomingUserTypeActivity.this, StoreDataActivity.class);
            intent3.putExtra("channel_type", channel_type);
            intent3.putExtra("agent_id", agent_id);
            intent3.putExtra("type", "3");
            startActivity(intent3);
            finish();
        });
    }


}
