// Stand-in for the Facebook SDK (com.facebook): the share button; without the Facebook app a tap shares the link
// through the system chooser.
package com.facebook.share.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.share.model.ShareLinkContent;

public class ShareButton extends AppCompatButton {
    private ShareLinkContent shareContent;

    public ShareButton(Context context) { this(context, null); }

    public ShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> share());
    }

    public ShareLinkContent getShareContent() { return shareContent; }

    public void setShareContent(ShareLinkContent content) { shareContent = content; }

    private void share() {
        if (shareContent == null || shareContent.getContentUrl() == null) return;
        String text = shareContent.getQuote() == null ? shareContent.getContentUrl().toString()
                : shareContent.getQuote() + " " + shareContent.getContentUrl();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        getContext().startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
