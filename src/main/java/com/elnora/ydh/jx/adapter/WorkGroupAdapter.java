/*
 * Feeds a list of JXWorkgroup entries to a list view, one row per workgroup with its display name
 * and an enter button. Pressing the button passes that row's mcsId and display name to the
 * listener set through setOnEnterGroupListener. The constructor keeps the list reference rather
 * than a copy, so getCount and getView always read the list's current contents.
 */
package com.elnora.ydh.jx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnora.ydh.jx.R;
import com.jxccp.im.chat.mcs.entity.JXWorkgroup;

import java.util.List;

/**
 * 客服工作组列表，点击进入按钮选择工作组
 */
public class WorkGroupAdapter extends BaseAdapter {

    public interface OnEnterGroupListener {
        void onEnter(String mcsId, String displayName);
    }

    private final Context context;
    private final List<JXWorkgroup> workgroups;
    /**
     * Optional; while it is unset, presses on enter buttons do nothing.
     */
    private OnEnterGroupListener onEnterGroupListener;

    public WorkGroupAdapter(Context context, List<JXWorkgroup> workgroups) {
        this.context = context;
        this.workgroups = workgroups;
    }

    public void setOnEnterGroupListener(OnEnterGroupListener onEnterGroupListener) {
        this.onEnterGroupListener = onEnterGroupListener;
    }

    @Override
    public int getCount() {
        return workgroups.size();
    }

    @Override
    public JXWorkgroup getItem(int position) {
        return workgroups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when the list view offers no recycled row to reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.jx_item_workgroup, parent, false);
        }
        final JXWorkgroup workgroup = workgroups.get(position);
        ((TextView) convertView.findViewById(R.id.tv_displayName)).setText(workgroup.getDisplayName());
        // The click listener is replaced on every bind, so a recycled row reports the workgroup it
        // now shows, captured in the final local above, not the one it showed before.
        convertView.findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEnterGroupListener != null) {
                    onEnterGroupListener.onEnter(workgroup.getMcsId(), workgroup.getDisplayName());
                }
            }
        });
        return convertView;
    }
}
