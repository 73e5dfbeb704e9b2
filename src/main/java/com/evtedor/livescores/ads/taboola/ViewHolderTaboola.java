/*
 * Holds the views of one recommendation card and turns a click anywhere on the card into a
 * callback carrying the URL last passed to bind.
 */
package com.evtedor.livescores.ads.taboola;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.activaweb.matchendirect.R;
import perform.goal.android.ui.main.GoalTextView;

public class ViewHolderTaboola extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ITaboola mListener;
    private String url;

    public ImageView picture;
    public GoalTextView text;
    public GoalTextView category;

    public ViewHolderTaboola(View itemView, ITaboola listener) {
        super(itemView);
        mListener = listener;

        picture = (ImageView) itemView.findViewById(R.id.cardview_taboola_picture);
        text = (GoalTextView) itemView.findViewById(R.id.cardview_taboola_text);
        category = (GoalTextView) itemView.findViewById(R.id.cardview_taboola_category);

        itemView.setOnClickListener(this);
    }

    /**
     * Must be called on each rebind. Until it is called, clicks report a null URL.
     */
    public void bind(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // With no listener, clicks are ignored.
        if (mListener != null) {
            mListener.onTaboolaClicked(url);
        }
    }
}
