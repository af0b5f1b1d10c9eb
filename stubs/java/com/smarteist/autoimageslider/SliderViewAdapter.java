/*
 * Stand-in for the image-slider widget (com.github.smarteist:autoimageslider, not served):
 * the adapter a SliderView shows pages from.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * notifyDataSetChanged here only re-shows the attached SliderView's current page, and does nothing
 * before attach.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    private SliderView host;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    public void notifyDataSetChanged() {
        if (host != null) host.showPage(host.getCurrentPagePosition());
    }

    void attach(SliderView view) {
        host = view;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
