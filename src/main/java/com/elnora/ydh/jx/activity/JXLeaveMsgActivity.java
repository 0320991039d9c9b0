/*
 * Screen for leaving a message. The back icon closes it. The submit button trims the typed text
 * and rejects an empty one with a toast. Otherwise it hands the text, with the intent's skillId
 * extra, to the shared AccountHelper, which sends it in the background and answers on the main
 * thread. Success toasts and closes the screen.
 */
package com.elnora.ydh.jx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elnora.ydh.jx.R;
import com.elnora.ydh.jx.utils.AccountHelper;
import com.jxccp.im.exception.JXException;

/**
 * 留言（extra skillId 为留言的工作组）
 */
public class JXLeaveMsgActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jx_activity_leave_msg);
        final EditText input = findViewById(R.id.textinput);
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_submit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces or line breaks count as empty, so that input
                // never reaches the helper.
                String content = input.getText().toString().trim();
                if (content.isEmpty()) {
                    Toast.makeText(JXLeaveMsgActivity.this, R.string.jx_leavemsg_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // getStringExtra gives null when the intent carries no skillId, and that null is
                // passed on unchanged.
                AccountHelper.getInstance().leaveMessage(getIntent().getStringExtra("skillId"), content, new AccountHelper.AccountCallback() {
                    @Override
                    public void onResult(JXException error) {
                        // On failure the method returns before finish(), so the screen and the
                        // typed text stay for another try.
                        if (error != null) {
                            Toast.makeText(JXLeaveMsgActivity.this, R.string.jx_leavemsg_error, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(JXLeaveMsgActivity.this, R.string.jx_leavemsg_success, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
    }
}
