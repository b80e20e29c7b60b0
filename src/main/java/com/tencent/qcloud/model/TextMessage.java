/*
 * Wraps a text IM message for the chat list, built either from a received SDK message or from
 * typed text plus an optional @-user string. getString flattens any element list to text; the
 * conversation summary also uses it to show drafts. Both the chat row and getSummary go through it
 * after the inherited revoke checks.
 */
package com.tencent.qcloud.model;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.widget.TextView;

import com.daltaria.im.R;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本消息数据. The @-mentioned users travel in the message's custom string: "id1,id2" when sent,
 * "id1,name1;id2,name2" (names URL-encoded) when kept as a draft.
 */
public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    public TextMessage(Editable s, String atUsers) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(s.toString());
        message.addElement(elem);
        // A null or empty string sets no custom string, so the message carries no @ data.
        if (atUsers != null && !atUsers.isEmpty()) {
            message.setCustomStr(atUsers);
        }
    }

    /**
     * The text of the elements; a face element shows as "[表情]".
     */
    public static SpannableStringBuilder getString(List<TIMElem> elems, Context context) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Null elements are skipped. Elements other than text and face add nothing, so a list
        // holding neither yields an empty builder.
        for (TIMElem elem : elems) {
            if (elem == null) {
                continue;
            }
            if (elem.getType() == TIMElemType.Text) {
                stringBuilder.append(((TIMTextElem) elem).getText());
            } else if (elem.getType() == TIMElemType.Face && elem instanceof TIMFaceElem) {
                stringBuilder.append("[表情]");
            }
        }
        return stringBuilder;
    }

    @Override
    public void showMessage(BaseAdapterHelper helper, Context context) {
        // The bubble is cleared before the new TextView is added. When checkRevoke reports the
        // message revoked, nothing else is drawn, not even the send status.
        clearView(helper);
        helper.setVisible(R.id.im_wd, false);
        if (checkRevoke(helper)) return;
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(ContextCompat.getColor(context, R.color.black));
        tv.setText(getString(elems(), context));
        getBubbleView(helper).addView(tv);
        showStatus(helper);
    }

    /**
     * Copies the elements, in order, into a new list for getString.
     */
    private List<TIMElem> elems() {
        List<TIMElem> elems = new ArrayList<>();
        for (int i = 0; i < message.getElementCount(); ++i) {
            elems.add(message.getElement(i));
        }
        return elems;
    }

    @Override
    public String getSummary() {
        // A revoke wording, when present, replaces the text.
        String str = getRevokeSummary();
        if (str != null) return str;
        return getString(elems(), null).toString();
    }

    @Override
    public void save() {

    }
}
