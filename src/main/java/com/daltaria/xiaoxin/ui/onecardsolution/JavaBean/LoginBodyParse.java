/*
 * Reads card service replies with the platform's XmlPullParser and fills LoginBody objects. Both
 * methods walk the events in the same way. A start tag becomes the current local name, text or
 * CDATA under it is trimmed and passed to LoginBody.set, and an end tag clears the name.
 */
package com.daltaria.xiaoxin.ui.onecardsolution.JavaBean;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;

/**
 * Pull parser for the card service replies. Element prefixes (soap:, ns1:) are ignored.
 */
public class LoginBodyParse {

    /**
     * All known fields of the document in one LoginBody (the last value of a field wins).
     */
    public static LoginBody parse(StringReader reader) throws Exception {
        LoginBody body = new LoginBody();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(reader);
        String tag = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                // For "ns1:out" this gives "out", which LoginBody.set stores as Info.
                tag = localName(parser.getName());
            } else if ((event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) && tag != null) {
                body.set(tag, parser.getText().trim());
            } else if (event == XmlPullParser.END_TAG) {
                // Without this, the whitespace between a closing tag and the next opening tag
                // would be trimmed to "" and overwrite the closed tag's value.
                tag = null;
            }
        }
        return body;
    }

    /**
     * One LoginBody per "Row" element of the body; a reply without rows gives a single one.
     */
    public static ArrayList<LoginBody> parseList(StringReader reader) throws Exception {
        ArrayList<LoginBody> list = new ArrayList<>();
        LoginBody head = new LoginBody();
        LoginBody current = head;
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(reader);
        String tag = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = localName(parser.getName());
                if ("Row".equals(tag)) {
                    current = new LoginBody();
                    // Only a SessionId seen before this Row is copied. After the first Row, a
                    // SessionId lands in whichever row is current.
                    current.SessionId = head.SessionId;
                    list.add(current);
                }
            } else if ((event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) && tag != null) {
                current.set(tag, parser.getText().trim());
            } else if (event == XmlPullParser.END_TAG) {
                tag = null;
            }
        }
        if (list.isEmpty()) {
            // With no Row, head holds every field read, as parse would.
            list.add(head);
        }
        return list;
    }

    private static String localName(String name) {
        // Only the first colon counts. A name without one is returned as it is.
        int colon = name.indexOf(':');
        return colon < 0 ? name : name.substring(colon + 1);
    }
}
