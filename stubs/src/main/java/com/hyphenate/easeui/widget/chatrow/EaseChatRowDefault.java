// Stand-in for EaseIMKit (com.hyphenate.easeui), the chat UI kit of the Hyphenate chat SDK, which
// cannot run here (native code behind the vendor's chat server). The kit's own row for every message
// no card type claims: a picture for image messages, a text bubble for the rest.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseChatRowDefault extends EaseChatRow {

    private TextView textView;
    private ImageView imageView;

    public EaseChatRowDefault(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackgroundColor(isSender ? 0xFFA8E07C : 0xFFFFFFFF);
        addView(textView);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(padding * 16);
        imageView.setMaxHeight(padding * 16);
        addView(imageView);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        boolean isImage = message.getBody() instanceof EMImageMessageBody;
        textView.setVisibility(isImage ? GONE : VISIBLE);
        imageView.setVisibility(isImage ? VISIBLE : GONE);
        if (isImage) {
            // Only the local file is shown, so a received image with no local copy stays blank,
            // where the kit's image row falls back to the thumbnail.
            imageView.setImageURI(((EMImageMessageBody) message.getBody()).getLocalUri());
        } else {
            textView.setText(EaseCommonUtils.getMessageDigest(message));
        }
    }
}
